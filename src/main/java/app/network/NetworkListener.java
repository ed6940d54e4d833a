package app.network;

import com.eltatix.shoppingmallrabbit.util.NetworkUtil;

/**
 * 网络变化监听接口
 */
public interface NetworkListener {

    /**
     * 网络不可用
     */
    void onNetworkUnavailable();

    /**
     * 网络类型变化
     *
     * @param networkType 网络类型
     */
    void onNetworkChanged(NetworkUtil.NetworkType networkType);
}
