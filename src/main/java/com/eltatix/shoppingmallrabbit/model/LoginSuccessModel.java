/*
 * Holds the fields Expires, Token and NeedBindPhone. Both setters and getters replace a null
 * string with "", so through the accessors Token is never null, though it can still be empty.
 */
package com.eltatix.shoppingmallrabbit.model;

public class LoginSuccessModel {

    public String  Expires;
    public String  Token;
    public boolean NeedBindPhone;

    public String getExpires() {
        return Expires == null ? "" : Expires;
    }

    public void setExpires(String expires) {
        Expires = expires == null ? "" : expires;
    }

    public String getToken() {
        return Token == null ? "" : Token;
    }

    public void setToken(String token) {
        Token = token == null ? "" : token;
    }

    public boolean isNeedBindPhone() {
        return NeedBindPhone;
    }

    public void setNeedBindPhone(boolean needBindPhone) {
        NeedBindPhone = needBindPhone;
    }
}
