/*
 * Parses the map returned by an Alipay auth call into its three fields and pulls result_code out
 * of the &-joined result string; a null map leaves every field null.
 */
package app.shared.core.util.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果：resultStatus、memo、result 三项，以及 result 里的 result_code
 */
public class AuthResult {
    public String resultStatus;
    public String result;
    public String memo;
    public String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String value : result.split("&")) {
            if (value.startsWith("result_code")) {
                // Takes the text after result_code=, e.g. result_code="200" gives "200", or 200
                // when removeBrackets strips the quotes; a later match overwrites an earlier one.
                resultCode = value.substring("result_code=".length());
                if (removeBrackets && resultCode.startsWith("\"") && resultCode.endsWith("\"")) {
                    resultCode = resultCode.substring(1, resultCode.length() - 1);
                }
            }
        }
    }
}
