/*
 * Binds the views of the group-buying screen into MyGroupBuyingActivity fields and routes taps on
 * four views to the activity's onViewClicked. The constructor looks up each view by id in the
 * given source view, casts it where a type is given, and stores the tapped views in this object.
 * unbind later uses those stored views to remove their listeners and clears the activity's view
 * fields. unbind works once: the first call nulls target, so a second call throws.
 */
package com.eltatix.shoppingmallrabbit.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.eltatix.shoppingmallrabbit.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Created with the activity and its root view; the fields below hold what unbind needs after
 * construction.
 */
public class MyGroupBuyingActivity_ViewBinding implements Unbinder {
  public MyGroupBuyingActivity target;

  /**
   * The four *View fields keep the tapped views so unbind can detach their listeners; the activity
   * itself has no field for three of them.
   */
  public View toolbarRightTvView;

  public View toolbarBackView;

  public View deleteTvView;

  public View openGroupBuyView;

  public MyGroupBuyingActivity_ViewBinding(final MyGroupBuyingActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
    View view;
    // toolbarRightTv is both a bound field and a click target, so it is found once as a plain
    // View, then cast for the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.toolbarRightTv, "field 'toolbarRightTv' and method 'onViewClicked'");
    target.toolbarRightTv = Utils.castView(view, R.id.toolbarRightTv, "field 'toolbarRightTv'", AppCompatTextView.class);
    toolbarRightTvView = view;
    // Each listener is a DebouncingOnClickListener, which drops rapid repeat taps before
    // forwarding to onViewClicked, so one tap gives one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.myGroupBuyEndRv = Utils.findRequiredViewAsType(source, R.id.myGroupBuyEndRv, "field 'myGroupBuyEndRv'", RecyclerView.class);
    target.checkAllCb = Utils.findRequiredViewAsType(source, R.id.checkAllCbox, "field 'checkAllCb'", AppCompatCheckBox.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // viewBg2 is bound as a plain View, with no cast, so any view type under that id is accepted.
    target.viewBg2 = Utils.findRequiredView(source, R.id.viewBg2, "field 'viewBg2'");
    target.tabTypeTv = Utils.findRequiredViewAsType(source, R.id.tabTypeTv, "field 'tabTypeTv'", AppCompatTextView.class);
    target.llBuying = Utils.findRequiredViewAsType(source, R.id.ll_buying, "field 'llBuying'", LinearLayout.class);
    target.llPin = Utils.findRequiredViewAsType(source, R.id.ll_pin, "field 'llPin'", LinearLayout.class);
    target.tvTvaab = Utils.findRequiredViewAsType(source, R.id.tv_tvaab, "field 'tvTvaab'", AppCompatTextView.class);
    // toolbarBack, deleteTv and open_groupbuy are click targets only; their views are kept here,
    // not on the activity.
    view = Utils.findRequiredView(source, R.id.toolbarBack, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteTv, "method 'onViewClicked'");
    deleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_groupbuy, "method 'onViewClicked'");
    openGroupBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before the work, so a repeated
    // unbind hits the null check and throws.
    MyGroupBuyingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.mRecyclerView = null;
    target.myGroupBuyEndRv = null;
    target.checkAllCb = null;
    target.bottomLayout = null;
    target.refreshLayout = null;
    target.viewBg2 = null;
    target.tabTypeTv = null;
    target.llBuying = null;
    target.llPin = null;
    target.tvTvaab = null;

    // Each anonymous listener holds the activity, so clearing the listeners drops those references
    // as well as this object's view fields.
    toolbarRightTvView.setOnClickListener(null);
    toolbarRightTvView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    deleteTvView.setOnClickListener(null);
    deleteTvView = null;
    openGroupBuyView.setOnClickListener(null);
    openGroupBuyView = null;
  }
}
