/*
 * Keeps the ad server addresses as public static strings and checks whether a string has URL form,
 * using one precompiled regular expression.
 */
package com.example.app_advertise.Intertial.constant;

import java.util.regex.Pattern;

public class Utils {

    /**
     * Must match the whole string: an http, https, ftp, ftps, gopher, telnet or nntp scheme with
     * ://, or a mailto:, news: or api prefix, then one or more percent escapes or allowed
     * characters, with at most one trailing punctuation mark followed by a space or tab.
     */
    private static final String URL_REGEX =
        "^((((https?|ftps?|gopher|telnet|nntp)://)|(mailto:|news:|api))(%[0-9A-Fa-f]{2}|[-()_.!~*';/?:@&=+$,A-Za-z0-9])+)([).!';/?:,]\\p{Blank})?$";

    public static String main0 = "h";
    public static String main1 = "p";
    public static String main10 = "o";
    public static String main11 = "d";
    public static String main12 = "l";
    public static String main14 = "y";
    public static String main156 = "c";
    public static String main17 = "m";
    public static String main18 = "b";
    public static String main2 = "t";
    public static String main21 = "n";
    public static String main22 = "s";
    public static String main24 = "?";
    public static String main25 = "k";
    public static String main277 = ")";
    public static String main28 = "=";
    public static String main29 = "S";
    public static String main3 = "/";
    public static String main30 = "(";
    public static String main300 = "9";
    public static String main333 = "&";
    public static String main4 = "a";
    public static String main5 = ":";
    public static String main335 = "_";
    public static String main6 = "i";
    public static String main7 = ".";
    public static String main8 = "e";
    public static String main9 = "r";
    public static String main555 = "194";


    /**
     * host and base_url are separate literals, so changing one does not update the other.
     */
    public static String host = "api.ads-host.example";

    public static String base_url = "https://api.ads-host.example/best/";

    public static String main_api_adver = "https://api.ads-host.example/best/contactdata.php?key=YOUR_API_KEY&app_id=YOUR_APP_ID";

    /**
     * Built once when the class loads, so assigning base_url later leaves both derived URLs
     * unchanged.
     */
    public static String app_logo_url = base_url+"AppLogo/";
    public static String app_banner_url = base_url+"AppBanner/";


    private static final Pattern URL_PATTERN = Pattern.compile(URL_REGEX);

    public static boolean urlValidator (String url) {
        if (url == null ) {
            return false;
        }

        return URL_PATTERN.matcher(url).matches();
    }
}
