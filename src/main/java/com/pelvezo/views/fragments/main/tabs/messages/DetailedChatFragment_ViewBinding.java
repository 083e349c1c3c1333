/*
 * Looks up five views of a DetailedChatFragment's layout by id in the given root view and stores
 * them in the fragment's fields. unbind later sets those fields back to null and refuses a second
 * call.
 */
package com.pelvezo.views.fragments.main.tabs.messages;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class DetailedChatFragment_ViewBinding implements Unbinder {
  private DetailedChatFragment target;

  public DetailedChatFragment_ViewBinding(DetailedChatFragment target, View source) {
    this.target = target;

    // Each lookup throws if no view has the id or if the view is of another type. The quoted field
    // name goes into the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
    target.messagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.messagesRecyclerView, "field 'messagesRecyclerView'", RecyclerView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.messageText, "field 'messageText'", EditText.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.sendButton, "field 'sendButton'", Button.class);
    target.sendLocationButton = Utils.findRequiredViewAsType(source, R.id.sendLocationButton, "field 'sendLocationButton'", Button.class);
  }

  @Override
  public void unbind() {
    DetailedChatFragment target = this.target;
    // Clearing target first makes any second unbind throw instead of running again. The fields are
    // nulled so the fragment no longer holds views after its view is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.messagesRecyclerView = null;
    target.messageText = null;
    target.sendButton = null;
    target.sendLocationButton = null;
  }
}
