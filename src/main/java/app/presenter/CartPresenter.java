/*
 * Drives the shopping cart screen through three requests: deleting items, updating one item's
 * quantity and specification, and loading a page of the cart. Delete and load show loading and
 * hide it in doFinally. Update shows no loading and has no doFinally; it hands back the position
 * and checked state it was given so the view can update the matching row. Results arrive on the
 * main thread, and every callback checks that a view is still attached.
 */
package app.presenter;

import net.ellazo.ApiClient;
import app.shop.mall.mvp.contract.ShoppingCartPresenter;
import app.contract.ShoppingCartView;
import app.mvp.WeakViewPresenter;
import app.observer.GenericObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import net.ellazo.ApiService;

import java.util.HashMap;
import java.util.List;

public class CartPresenter extends WeakViewPresenter<ShoppingCartView> implements ShoppingCartPresenter {
    @Override
    public void deleteCartItems(String cartIds) {
        HashMap<String, String> map = new HashMap<>();
        // cartIds goes to the server as one string; how several ids are joined is up to the
        // caller.
        map.put("cartIds", cartIds);
        if (isViewAttached())
            getView().showLoading();
        ApiService service = ApiClient.create(ApiService.class);
        service.deleteGoodsCarInfo(map)
                .compose(app.util.AppUtils.responseTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached())
                            getView().hideLoading();
                    }
                })
                .subscribe(new GenericObserver<String>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached())
                            return;
                        getView().onSubmitError(message);
                    }

                    @Override
                    public void handleData(String result) {
                        // The server result is ignored and a fixed success message is shown
                        // instead.
                        if (isViewAttached())
                            getView().showDeleteSuccess("操作成功");
                    }
                });
    }

    /**
     * checked and position are not sent to the server; the anonymous observer captures them, which
     * Java allows because they are effectively final, and hands them back in updateQuantity.
     */
    @Override
    public void updateCartItem(String specification, int quantity, String cartId, boolean checked, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("specification", specification);
        // quantity is boxed as an Integer in the Object-valued map, so it is sent as a number.
        map.put("quantity", quantity);
        map.put("cartId", cartId);

        ApiService service = ApiClient.create(ApiService.class);

        service.updateCart(map)
                .compose(app.util.AppUtils.responseTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GenericObserver<String>() {
                    // Returns true for isSilent, unlike the delete and list requests, which
                    // keep the base default.
                    @Override
                    public boolean isSilent() {
                        return true;
                    }

                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached())
                            return;
                        // Update failures go to showError here, while delete and list failures go
                        // to onSubmitError.
                        getView().showError(message);
                    }

                    @Override
                    public void handleData(String result) {
                        if (isViewAttached())
                            getView().updateQuantity("操作成功", checked, position);
                    }
                });
    }

    @Override
    public void loadCart(int pageIndex) {
        if (isViewAttached())
            getView().showLoading();
        ApiService service = ApiClient.create(ApiService.class);
        // The page size is fixed at 10; the caller advances pageIndex for the next page.
        service.getCartList(pageIndex, 10)
                .compose(app.util.AppUtils.responseTransformer())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached())
                            getView().hideLoading();
                    }
                })
                .subscribe(new GenericObserver<List>() {
                    @Override
                    public void handleError(String message) {
                        if (!isViewAttached())
                            return;
                        getView().onSubmitError(message);
                    }

                    // Raw List type: elements are not typed here, so showCartList must know the
                    // element type.
                    @Override
                    public void handleData(List result) {
                        // A null list is skipped, leaving the view unchanged apart from
                        // hideLoading.
                        if (isViewAttached() && result != null)
                            getView().showCartList(result);
                    }
                });
    }
}
