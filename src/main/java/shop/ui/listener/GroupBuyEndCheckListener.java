/*
 * Copies a checkbox's new state into the group-buy model this listener was created for, keeping
 * that model's check flag in step with the row's checkbox.
 */
package shop.ui.listener;

import android.widget.CompoundButton;

import com.eltatix.shoppingmallrabbit.model.MyGroupBuyEndListModel;
import com.eltatix.shoppingmallrabbit.ui.adapter.MyGroupBuyEndAdapter;

import java.util.List;

public class GroupBuyEndCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MyGroupBuyEndListModel model;
    public final MyGroupBuyEndAdapter adapter;

    public GroupBuyEndCheckListener(MyGroupBuyEndAdapter adapter, MyGroupBuyEndListModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // CompoundButton calls this for programmatic setChecked changes as well as for taps,
        // whenever the state actually changes.
        model.setCheck(isChecked);
        List<MyGroupBuyEndListModel> models = adapter.getData();
        for (MyGroupBuyEndListModel value : models) {
            value.isCheck();
        }
        // TODO: 全选框数据
        adapter.getItemCount();
    }
}
