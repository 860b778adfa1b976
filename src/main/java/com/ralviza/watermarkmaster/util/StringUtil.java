/*
 * String helpers: URL extraction and checks, phone number checks and masking, tests for empty and
 * numeric text, clipboard copy with an optional toast, building an OSS image address, and a length
 * limit for EditText input. Most methods stand alone. checkInputNumber measures text with
 * getTextLength, isNotEmptyString negates isEmptyString, and setPrimaryClip shows its toast
 * through ToastUtil.showCenterToast.
 */
package com.ralviza.watermarkmaster.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.EditText;

import com.gtdev5.geetolsdk.mylibrary.beans.AliOssBean;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    public static String removelastStr(String str) {
        // Drops the last UTF-16 unit. An empty string gives end index -1 and substring throws, and
        // null throws as well.
        return str.substring(0, str.length() - 1);
    }

    public static String getUrl(String str) {
        Pattern p = Pattern.compile("((http|ftp|https)://)(([a-zA-Z0-9._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}" +
                "\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9&%_./-~-]*)?", Pattern.CASE_INSENSITIVE);
        Matcher matcher = p.matcher(str);
        // find() returns the first URL-shaped run anywhere in str, not only a whole-string match.
        // When nothing matches, the empty string comes back.
        if (matcher.find()) {
            return matcher.group();
        }
        return "";
    }

    public static String getTextByEditText(EditText editText) {
        if (editText == null) {
            return "";
        }
        return editText.getText().toString().trim();
    }

    public static boolean isMobileNO(String mobiles) {
        Pattern p = Pattern.compile("1[0-9]{10}");
        Matcher m = p.matcher(mobiles);
        // matches() needs the whole string to fit: a 1 followed by exactly ten digits, eleven in
        // all. Any spaces, a plus sign or a country prefix make it fail.
        return m.matches();
    }

    public static String getImgUrl(String wxRemoteUrl, String url) {
        // 拼接OSS访问地址: http://{wxRemoteUrl}.{endpoint}/{url}
        AliOssBean aliOssParam = Utils.getAliOssParam();
        if (aliOssParam != null) {
            // Returns null, not an empty string, when no OSS parameters are stored, so callers
            // must check before using the result.
            return "http://" + wxRemoteUrl + "." + aliOssParam.getEndpoint() + "/" + url;
        }
        return null;
    }

    public static void setPrimaryClip(Context context, String text, String toastmsg) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("content", text));
        if (Utils.isNotEmpty(toastmsg)) {
            ToastUtil.showCenterToast(toastmsg);
        }
    }

    public static boolean isNotEmptyString(String s) {
        return !isEmptyString(s);
    }

    public static boolean isEmptyString(String s) {
        // True for null, for "" and for text made only of whitespace, such as "  ".
        return s == null || s.isEmpty() || s.trim().length() == 0;
    }

    //判断输入的字符是不是数字（可带小数部分）
    public static Boolean isNumber(String str) {
        // Digits with an optional fraction: "12" and "3.5" pass, while "-1", ".5" and "1." fail. A
        // null str throws.
        Pattern pattern = Pattern.compile("^[0-9]+(\\.[0-9]+)?$");
        Matcher match = pattern.matcher(str);
        return (match.matches());
    }

    /**
     * 手机号码脱敏
     *
     * @param mobile
     * @return
     */
    public static String mobilePhoneReplace(String mobile) {
        if (TextUtils.isEmpty(mobile))
            return "";
        // Every run of eleven digits in the text is masked, keeping the first three and last four
        // digits. For example, "12345678901" becomes "123****8901".
        return mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public static boolean checkUrl(String url) {
        return URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url);
    }


    /**
     * 判断edittext的输入值
     *
     * @param edt
     * @param et
     * @return
     */
    public static boolean checkInputNumber(Editable edt, EditText et, int max) {
        // Uses the weighted length from getTextLength. Only the character before the cursor is
        // removed, and the trimmed text is written back. The cursor is then put at the end.
        String temp = edt.toString().trim();
        if (getTextLength(temp) > max) {
            String full = edt.toString();
            int end = et.getSelectionEnd();
            if (end <= 0 || end > full.length()) {
                end = full.length();
            }
            // offsetByCodePoints removes a whole surrogate pair, so an emoji is dropped in one
            // step. For example, with max 10, text "abcdefghij" (length 10) plus a typed CJK
            // character weighs 12, so that character is removed. A cursor at 0 falls back to the
            // end of the text.
            int start = full.offsetByCodePoints(end, -1);
            et.setText((full.substring(0, start) + full.substring(end)).trim());  //this is to remove the character added by user
            et.setSelection(et.getText().toString().length());
            return false;
        } else {
            return true;
        }
    }

    public static int getTextLength(String text) {
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            // Chars above 0xFF count 2 and the rest count 1, so "a中" weighs 3. The loop counts
            // UTF-16 units, so a surrogate-pair emoji weighs 4.
            if (text.charAt(i) > 0xFF) {
                length += 2;
            } else {
                length++;
            }
        }
        return length;
    }
}
