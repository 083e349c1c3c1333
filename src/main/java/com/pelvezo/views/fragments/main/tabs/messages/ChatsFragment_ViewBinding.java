/*
 * Finds ChatsFragment's four views in the inflated layout and reads its title string, then clears
 * the views again on unbind. The title is read from resources once, when binding happens.
 */
package com.pelvezo.views.fragments.main.tabs.messages;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ChatsFragment_ViewBinding implements Unbinder {
  private ChatsFragment target;

  @UiThread
  public ChatsFragment_ViewBinding(ChatsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing, and the typed lookups also throw if the view is not
    // of the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
    target.noDataText = Utils.findRequiredView(source, R.id.noDataText, "field 'noDataText'");
    target.chatsRecycleView = Utils.findRequiredViewAsType(source, R.id.chatsRecycleView, "field 'chatsRecycleView'", RecyclerView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", PtrFrameLayout.class);
    Context context = source.getContext();
    // The string comes through the source view's context, so it follows that context's resources.
    target.title = context.getResources().getString(R.string.messages);
  }

  @Override
  public void unbind() {
    ChatsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails at the guard above.
    this.target = null;

    // title is left as it is because it holds no view reference, and only the view fields are set
    // to null.
    target.toolbar = null;
    target.noDataText = null;
    target.chatsRecycleView = null;
    target.swipeToRefreshLayout = null;
  }
}
