/*
 * Connects each widget field of a chat row holder to the view with the matching id inside that
 * row, and later clears those fields. ButterKnife.bind finds this class by the holder's name and
 * calls the constructor, which fills every field from the given source view. unbind must follow
 * that constructor exactly once. After it runs, the holder's fields are null and a second call
 * throws.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;

public class ChatsRecyclerViewAdapter$ChatHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private ChatsRecyclerViewAdapter.ChatHolder target;

  @UiThread
  public ChatsRecyclerViewAdapter$ChatHolder_ViewBinding(ChatsRecyclerViewAdapter.ChatHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the source view
    // or the view has another type, so renaming or retyping one of these ids in the row layout
    // breaks row creation.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.chatName = Utils.findRequiredViewAsType(source, R.id.chatName, "field 'chatName'", TextView.class);
    target.lastMessage = Utils.findRequiredViewAsType(source, R.id.lastMessage, "field 'lastMessage'", TextView.class);
    target.chatImage = Utils.findRequiredViewAsType(source, R.id.chatImage, "field 'chatImage'", BetterCircleImageView.class);
    target.senderName = Utils.findRequiredViewAsType(source, R.id.sender_name, "field 'senderName'", TextView.class);
    target.labelMessages = Utils.findRequiredViewAsType(source, R.id.label_messages, "field 'labelMessages'", TextView.class);
    target.messageBackground = Utils.findRequiredViewAsType(source, R.id.message_background, "field 'messageBackground'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.trashContainer = Utils.findRequiredViewAsType(source, R.id.trashContainer, "field 'trashContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatsRecyclerViewAdapter.ChatHolder target = this.target;
    // A second unbind fails loudly here instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // holder even if a later line throws.
    this.target = null;

    target.date = null;
    target.chatName = null;
    target.lastMessage = null;
    target.chatImage = null;
    target.senderName = null;
    target.labelMessages = null;
    target.messageBackground = null;
    target.swipeLayout = null;
    target.trashContainer = null;
  }
}
