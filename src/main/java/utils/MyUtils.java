/*
 * Holds the fixed request addresses used by the network layer as string constants. Most of the
 * query addresses end in an open parameter, so a caller must append the search term to get a
 * complete request.
 */
package utils;

public class MyUtils {

    public static final String BASEURL = "http://203.0.113.10:8080/dang/";
    /**
     * Built by appending a path to BASEURL, so changing BASEURL moves it too.
     */
    public static final String URL_LOAD_RECOMMEND_BOOK_LIST = BASEURL + "main/getrecommend.action";


    /**
     * Ends with an empty word parameter; the looked-up term is appended directly after it.
     */
    public static final String CLASS_CIDIAN = "http://v.juhe.cn/chengyu/query?key=YOUR_CHENGYU_KEY&word=";
    public static final String CLASS_ZIDIAN = "http://v.juhe.cn/xhzd/query?key=YOUR_XHZD_KEY&word=";
    public static final String CLASS_NEWS = "http://api.jisuapi.com/news/get?channel=教育&num=10&appkey=YOUR_JISUAPI_APPKEY";
    public static final String CLASS_ANBUSHOU = "http://v.juhe.cn/xhzd/querybs?key=YOUR_XHZD_KEY&word=";
    public static final String CLASS_ANPINYIN = "http://v.juhe.cn/xhzd/querypy?key=YOUR_XHZD_KEY&word=";
    public static final String CLASS_NAME = "http://zuowen.api.juhe.cn/zuowen/typeList?key=YOUR_ZUOWEN_KEY&id=1";
    public static final String CLASS_ZUOWEN_LIST = "http://zuowen.api.juhe.cn/zuowen/baseList?key=YOUR_ZUOWEN_KEY";
}
