/*
 * Static helpers that turn dates into second timestamps, format second counts as "HH:MM:SS", and
 * build MD5 hex digests, with sign combining sorted request parameters and a secret through tmd5.
 * An instance holding only the application context is created lazily by getInstance and shared by
 * later callers.
 */
package me.melnevik.enge.utils;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ToolsUtil {
    public static final String format = "android";

    public static final String version = "1";
    private Context mContext;

    private static ToolsUtil toolsUtil;

    /**
     * 返回UTC秒数（时间戳）
     */
    public static int getSecondTimestamp(Date date) {
        if (null == date) {
            return 0;
        }
        String timestamp = String.valueOf(date.getTime());
        int length = timestamp.length();
        if (length > 3) {
            return Integer.valueOf(timestamp.substring(0, length - 3));
        } else {
            return 0;
        }
    }

    public static int getTime() {
        Date date = new Date();
        return Integer.valueOf(String.valueOf(date.getTime() / 1000));
    }

    /**
     * Keeping the application context rather than the caller's context means the shared instance
     * does not hold on to an activity.
     */
    private ToolsUtil(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * The first caller's context is the one kept; later contexts are ignored.
     */
    public static ToolsUtil getInstance(Context context) {

        if (toolsUtil == null) {
            toolsUtil = new ToolsUtil(context);
        }
        return toolsUtil;
    }

    /**
     * For 3725: h=1, temp=125, m=2, s=5, giving "01:02:05"; under an hour, 59 gives "00:00:59".
     * Hours of 100 or more print all their digits.
     */
    public static String timeConversion(int totalTime) {
        int temp = totalTime % 3600;
        int h = 0;
        int m = 0, s = 0;
        if (totalTime >= 3600) {
            h = totalTime / 3600;//小时
            if (temp != 0) {
                if (temp >= 60) {
                    m = temp / 60;
                    s = temp % 60;
                    if (s == 0) {
                        s = 0;
                    }
                } else {
                    m = 0;
                    s = temp;
                }
            }
        } else {
            m = totalTime / 60;//分
            s = totalTime % 60;
            if (s == 0) {
                s = 0;
            }
        }
        StringBuilder hh = new StringBuilder();
        hh.append(h < 10 ? "0" + h : h).append(":").append(m < 10 ? "0" + m : m).append(":").append(s < 10 ? "0" + s : s);
        return hh.toString();
    }

    /**
     * MD5签名
     *
     * @param param  请求参数
     * @param secret 签名密钥
     * @return 签名内容
     */
    public static String sign(Map<String, Object> param,String secret) {
        if (param == null) {
            return null;
        }

        List<String> keys = new ArrayList<String>(param.keySet());
        Collections.sort(keys);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
                Object obj = param.get(key);
                sb.append(key + obj);
        }
        sb.substring(0, sb.length());
        sb= new StringBuffer(secret + sb+ secret);
        String md5Str = null;
        try {
            md5Str = tmd5(sb.toString());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5Str.toUpperCase();

    }

    /**
     * The digest is read as a positive number in base 16, so leading zero digits are dropped and
     * the result can be shorter than 32 characters.
     */
    public static String getMD5Str(String str) {
        MessageDigest messageDigest = null;
        byte[] byteArray = null;
        try {
            messageDigest = MessageDigest.getInstance("md5");
            try {
                byteArray = messageDigest.digest(str.getBytes("utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        BigInteger bigInteger = new BigInteger(1, byteArray);
        return bigInteger.toString(16);
    }


    /**
     * Pads only one zero, and only when the hex length is odd. getBytes() uses the platform
     * default charset.
     */
    public static String tmd51(String aString) throws NoSuchAlgorithmException {  // 长度为奇数时补0
        if (aString != null) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(aString.getBytes());
            aString = new BigInteger(1, md5.digest()).toString(16);
            if (aString.length() % 2 != 0)
                aString = "0" + aString;
        }

        return aString;
    }

    /**
     * Left-pads with zeros to the full 32 hex digits of an MD5 digest.
     */
    public static String tmd5(String aString) throws NoSuchAlgorithmException { // 不足32位时补0
        if (aString != null) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(aString.getBytes());
            aString = new BigInteger(1, md5.digest()).toString(16);
            while (aString.length() < 32) {
                aString = "0" + aString;
            }
        }
        return aString;
    }



}
