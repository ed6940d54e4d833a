/*
 * Receives either a list of evaluation models or an error string after an evaluation request.
 */
package app.contract;

import com.eltatix.shoppingmallrabbit.model.EvaluateAllModel;

import java.util.List;

import app.mvp.MvpView;

public interface EvaluateView extends MvpView {

    void showEvaluates(List<EvaluateAllModel> list);

    void showEvaluateError(String error);
}
