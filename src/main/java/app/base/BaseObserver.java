/*
 * Rx observer base that turns any error into prompt text: onError(Throwable) logs it, maps it with
 * getErrorMessage and passes the text to the subclass's onError(String). Subclasses still supply
 * onSubscribe, onNext and onComplete.
 */
package app.base;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import app.log.LogUtils;
import io.reactivex.Observer;
import retrofit2.HttpException;

/**
 * 观察者基类：把请求失败转换成提示文字
 *
 * @param <T>
 */
public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * 是否不弹出错误提示
     */
    public boolean isSilent() {
        return false;
    }

    /**
     * 请求失败
     *
     * @param errorMsg 提示文字
     */
    public abstract void onError(String errorMsg);

    @Override
    public void onError(Throwable e) {
        LogUtils.logError(e);
        onError(getErrorMessage(e));
    }

    /**
     * 服务器返回的错误体 {"msg":"..."} 取其 msg，网络异常、解析异常给出对应提示
     */
    public String getErrorMessage(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            try {
                // A body that can't be read or has no msg field falls back to the status code,
                // e.g. 服务器错误(500).
                String body = httpException.response().errorBody().string();
                return new JSONObject(body).getString("msg");
            } catch (IOException | JSONException ex) {
                return "服务器错误(" + httpException.code() + ")";
            }
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof MalformedJsonException) {
            // Tested before IOException because MalformedJsonException is itself an IOException;
            // moved below, it would be reported as a network failure.
            return "数据解析错误";
        } else if (e instanceof IOException) {
            return "网络连接失败，请检查网络";
        }
        // Anything else shows the exception's own message, which can be null.
        return e.getMessage();
    }
}
