/*
 * Inflates the simple layout, binds it with ButterKnife and fills the title text once per view
 * creation, after the view exists and the fragment becomes visible. onCreateView, onHiddenChanged
 * and setUserVisibleHint each set state and then call lazyLoad, which proceeds only when both
 * flags hold.
 */
package app.mvp;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eltatix.shoppingmallrabbit.R;
import com.eltatix.shoppingmallrabbit.ui.fragment.SimpleFragment;

public abstract class LazyFragment extends Fragment {

    public boolean isViewCreated; //标识View是否已经初始化完成。
    public boolean isLoadPending = true; //是否还需要加载
    public boolean isVisible; //当前Fragment是否可见
    public Unbinder unbinder;

    /**
     * Casts itself to SimpleFragment, so it assumes that subclass and reads its titleTv and params
     * fields; a null or empty params shows an empty title.
     */
    public void lazyLoad() {
        if (!isViewCreated || !isVisible) return;
        //防止重复加载数据
        if (isViewCreated && isVisible && isLoadPending) {
            isLoadPending = false;
            SimpleFragment fragment = (SimpleFragment) this;
            fragment.titleTv.setText(TextUtils.isEmpty(fragment.params) ? "" : fragment.params);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset so that a recreated view sets its title again.
        isLoadPending = true;//每次重新初始化都需要再次进行加载
        View view = inflater.inflate(R.layout.fragment_simple, container, false);
        unbinder = ButterKnife.bind(this, view);
        isViewCreated = true;
        lazyLoad();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * 通过hide()、show()切换时更新可见状态
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            // isVisible starts false, so the title is set only after this or
            // onHiddenChanged(false) reports the fragment as visible.
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
        }
    }
}
