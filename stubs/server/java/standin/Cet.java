// Part of the stand-in server (see StandInServer): the CET past papers. cetlist.php lists the papers
// of a level, cetinfo.php the listening sections of that level's papers; each paper's section audio
// and texts are files under stubs/server/data/www.cetaudio.example/adres/hl/cet_en/.
package standin;

public class Cet {
    private static final String BLOG = "www.lessons.example/blogeng/";

    /** Paper ids (the folder of its files) and titles, by level. */
    private static final String[][] PAPERS4 = {
            {"2023121301", "2023年12月 四级真题（第一套）"},
            {"2023061301", "2023年6月 四级真题（第一套）"}};
    private static final String[][] PAPERS6 = {
            {"2023121302", "2023年12月 六级真题（第二套）"}};

    /** Section ids (a file name in each paper's folder) and titles, by level. */
    private static final String[][] SECTIONS4 = {
            {"1-7", "Section A 新闻报道（1-7题）"},
            {"8-15", "Section B 长对话（8-15题）"}};
    private static final String[][] SECTIONS6 = {
            {"1-8", "Section A 长对话（1-8题）"},
            {"9-15", "Section B 短文（9-15题）"}};

    void register(StandInServer server) {
        server.answer(BLOG + "cetlist.php", this::papers);
        server.answer(BLOG + "cetinfo.php", this::sections);
    }

    private String papers(Request request) {
        if (!request.signed("keycode", "YOUR_APP_KEY", "time", "version", "format")) {
            return Request.json("status", "0", "msg", "签名错误");
        }
        String[][] papers = level(request, PAPERS4, PAPERS6);
        return papers == null ? Request.json("status", "0", "msg", "没有这一级的真题") : list(papers, false);
    }

    private String sections(Request request) {
        if (!request.signed("keycode", "YOUR_SIGN_KEY", "time", "version", "format")) {
            return Request.json("status", "0", "msg", "签名错误");
        }
        String[][] sections = level(request, SECTIONS4, SECTIONS6);
        return sections == null ? Request.json("status", "0", "msg", "没有这一级的真题") : list(sections, true);
    }

    private static String[][] level(Request request, String[][] cet4, String[][] cet6) {
        String from = request.get("from");
        return from.equals("4") ? cet4 : from.equals("6") ? cet6 : null;
    }

    /** {"status":"1","data":[ids],"datat":[titles]}; ids as numbers unless quoted. */
    private static String list(String[][] rows, boolean quoteIds) {
        StringBuilder ids = new StringBuilder();
        StringBuilder titles = new StringBuilder();
        for (String[] row : rows) {
            ids.append(ids.length() == 0 ? "" : ",").append(quoteIds ? Request.quote(row[0]) : row[0]);
            titles.append(titles.length() == 0 ? "" : ",").append(Request.quote(row[1]));
        }
        return "{\"status\":\"1\",\"data\":[" + ids + "],\"datat\":[" + titles + "]}";
    }
}
