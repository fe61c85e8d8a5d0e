/*
 * Builds short path strings by joining fixed substring ranges of two inputs around the digit 5,
 * then replacing 5 and lower-casing. Inputs shorter than the highest index used throw
 * StringIndexOutOfBoundsException. Every 5 in the result, including any taken from the inputs,
 * becomes '.' or '_'.
 */
package app.util;

public class UrlBuilder {

    public static String buildSlug(String u, String o)
    {
        String slug=u.substring(0,2)+o.substring(16,18)+u.substring(7,9)+5+u.substring(4,5)+o.substring(14,16);
        slug=slug.replace("5",".");
        slug=slug+"/";
        return slug.toLowerCase();
    }

    public static String buildUnderscoredPath(String d, String androidId )
    {
        String uPath;
        uPath=d.substring(17,18)+d.substring(17,18)+d.substring(17,18)+5+d.substring(6,7)+androidId.substring(3,4)+d.substring(21,24)+androidId.substring(4,9);
        uPath=uPath.replace("5","_");
        uPath=uPath+"/";
        return uPath.toLowerCase();
    }
}
