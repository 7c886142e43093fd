/*
 * Provides fixed values for other code to read directly by class name: service host roots and a
 * web-page root, the addresses of agreement and policy pages, small JSON lists of filter and
 * update-frequency labels, a large JSON sample of a series list response, and the analytics event
 * names. There is no logic, no instance state and no call order to respect, since every member is
 * a static field. The URLs, page addresses and label lists are final. The sample response and
 * every event name are plain static fields, so any code can reassign them while the app runs.
 */
package com.dm.kkdm.model;

/**
 * Declares no constructor, so Java supplies a public no-argument one, but an instance adds nothing
 * because every member is static.
 */
public class RetrofitUrl {
    /**
     * Final and initialised with a literal, so it is a compile-time constant. Java copies such a
     * value into every class that reads it, so changing it means rebuilding those readers too. The
     * same applies to each final field in this class.
     */
    public static final String MODEL = "yyb";

    /**
     * This root and the next two sit on three different hosts, and each ends in a slash. Under
     * standard URL resolution, a relative path such as user/info resolved against any of them
     * lands directly under the host root.
     */
    public static final String BASE_URL = "https://api.video-app.example/";
    public static final String BASE_URL1 = "https://report.video-app.example/";
    public static final String BASE_URL2 = "https://upload.video-app.example/";
    /**
     * Unlike the three hosts above, this root carries a path segment, app_h5/. Its trailing slash
     * keeps that segment when a relative page name is resolved against it, so index.html becomes
     * app_h5/index.html; without the slash, index.html would replace app_h5.
     */
    public static final String MCGF = "https://creator.video-app.example/app_h5/";

    /**
     * This address and the six below share one host, one path prefix and one trailing file name,
     * and differ only in the folder just before the file name. A new document page follows the
     * same pattern, and any change to the shared prefix or file name has to be made in all seven
     * fields.
     */
    public static final String CZXZ = "https://static.docs-site.example/file/copywriting/rechargeInstructions/1036.html";
    public static final String SF_URL = "https://static.docs-site.example/file/copywriting/tripartiteList/1036.html";
    public static final String ZXXY = "https://static.docs-site.example/file/copywriting/cancellationAgreement/1036.html";
    public static final String VIP_URL = "https://static.docs-site.example/file/copywriting/membershipAgreement/1036.html";
    public static final String YONG_URL = "https://static.docs-site.example/file/copywriting/userAgreement/1036.html";  // 用户 - 用户使用说明/协议
    public static final String YIN_URL = "https://static.docs-site.example/file/copywriting/privacyPolicy/1036.html"; // 隐私 - 隐私政策
    public static final String TXSM = "https://static.docs-site.example/file/copywriting/withdrawaIInstructions/1036.html"; // 提现说明
    /**
     * A JSON object whose data array holds six options, each with a single content key whose value
     * is the display label: no fixed schedule, daily, weekly, single-week, double-week and
     * monthly. The tabs and \n between tokens are whitespace outside strings, which a JSON parser
     * ignores, so only the labels and their order carry data. With no id key, a reader can tell
     * options apart only by label text or by array index.
     */
    public static final String UP_DATE = "{\n" +
            "\t\"data\": [{\n" +
            "\t\t\"content\": \"不定期更新\"\n" +
            "\t}, {\n" +
            "\t\t\"content\": \"日更\"\n" +
            "\t}, {\n" +
            "\t\t\"content\": \"周更\"\n" +
            "\t}, {\n" +
            "\t\t\"content\": \"单周更\"\n" +
            "\t}, {\n" +
            "\t\t\"content\": \"双周更\"\n" +
            "\t}, {\n" +
            "\t\t\"content\": \"月更\"\n" +
            "\t}]\n" +
            "}";
    /**
     * Same shape as the list above, with three options: all, ongoing and finished. This list and
     * the three after it all put the same all label at index 0, so position 0 is the same choice
     * in each of them.
     */
    public static final String SIFT_TWO = "{\n" +
            "\t\"data\": [{\n" +
            "\t\t\"content\": \"全部\"\n" +
            "\t}, {\n" +
            "\t\t\"content\": \"连载中\"\n" +
            "\t}, {\n" +
            "\t\t\"content\": \"已完结\"\n" +
            "\t}]\n" +
            "}";
    /**
     * Three options: all, free and VIP free. Index 0 is the all label here as well, and the VIP
     * free label sits last at index 2.
     */
    public static final String SIFT_THREE = "{\n" +
            "\t\"data\": [{\n" +
            "\t\t\"content\": \"全部\"\n" +
            "\t}, {\n" +
            "\t\t\"content\": \"免费\"\n" +
            "\t}, {\n" +
            "\t\t\"content\": \"VIP免费\"\n" +
            "\t}]\n" +
            "}";
    /**
     * Four options, so valid indexes run from 0 to 3: all, newest listed, most collected and most
     * played. The three non-all labels name a sort order rather than a subset, unlike the
     * narrowing choices in the other lists.
     */
    public static final String SIFT_FOUR = "{\n" +
            "\t\"data\": [{\n" +
            "\t\t\"content\": \"全部\"\n" +
            "\t}, {\n" +
            "\t\t\"content\": \"最新上架\"\n" +
            "\t}, {\n" +
            "\t\t\"content\": \"最高收藏\"\n" +
            "\t}, {\n" +
            "\t\t\"content\": \"最高播放\"\n" +
            "\t}]\n" +
            "}";
    /**
     * Four options: all, then new within 7, 14 and 30 days. The windows grow in that order and
     * each one contains the one before it, so a series listed 5 days ago matches indexes 1, 2 and
     * 3.
     */
    public static final String SIFT_FIVE = "{\n" +
            "\t\"data\": [{\n" +
            "\t\t\"content\": \"全部\"\n" +
            "\t}, {\n" +
            "\t\t\"content\": \"7天内上新\"\n" +
            "\t}, {\n" +
            "\t\t\"content\": \"14天内上新\"\n" +
            "\t}, {\n" +
            "\t\t\"content\": \"30天内上新\"\n" +
            "\t}]\n" +
            "}";
    /**
     * A sample list response with code 1, msg ok, recordCount 1000 and a data array of twelve
     * items: ten series and two ad items, at positions 6 and 12, that carry only isAd, isCollected
     * and isFollowed. Series ids such as 160850025025, and the millisecond times, are larger than
     * 2,147,483,647, so the model fields that hold them must be long. Keys such as recordNum,
     * tagList, updateDay and rejectId appear in some items only, so parsing must allow them to be
     * missing. Each seriesEpisode repeats its series id in seriesId, and its videoUrl ends with
     * filePath followed by fileName.
     */
    public static String KK = "{\n" +
            "\t\"code\": 1,\n" +
            "\t\"data\": [{\n" +
            "\t\t\"aiFlag\": 0,\n" +
            "\t\t\"collectCount\": 2943,\n" +
            "\t\t\"comicType\": 1,\n" +
            "\t\t\"commentCount\": 623,\n" +
            "\t\t\"horizontalCoverUrl\": \"https://resource.video-app.example/cover/f8eae8a371cd4d0095380ad2f9e79c07.jpg\",\n" +
            "\t\t\"id\": 160850025025,\n" +
            "\t\t\"introduce\": \"歪打正着 诗武奇缘\",\n" +
            "\t\t\"isAd\": false,\n" +
            "\t\t\"isCollected\": false,\n" +
            "\t\t\"isFollowed\": false,\n" +
            "\t\t\"isHorizontal\": 0,\n" +
            "\t\t\"likeCount\": 2136,\n" +
            "\t\t\"name\": \"太玄经启，诗武江湖行\",\n" +
            "\t\t\"onlineTime\": 1766937600000,\n" +
            "\t\t\"payType\": 2,\n" +
            "\t\t\"plot\": \"现代人韩立穿越武侠世界，坠青云崖被山匪误认高人。为保命，他背诗蒙混，山匪竟从中“悟”出武功。韩立被迫为山寨“高人”，每日胡诌诗词“传授”武学，闹出笑话。血狼寨来袭，山匪凭“诗功”击退敌人。江湖百晓生弟子打假反被折服。山寨穷困，他带队打劫，他喊“退退退”竟退敌。七玄门和黑煞教报复，他靠画册惊退敌人。韩立发现画册真名，力量涌入体内，他意识到更大风波将至。\",\n" +
            "\t\t\"recordNum\": \"(示例影业)网微剧备字(2025)第00002号\",\n" +
            "\t\t\"seriesEpisode\": {\n" +
            "\t\t\t\"collectCount\": 0,\n" +
            "\t\t\t\"commentCount\": 0,\n" +
            "\t\t\t\"createTime\": 0,\n" +
            "\t\t\t\"episodeNum\": 1,\n" +
            "\t\t\t\"fileName\": \"360ef1e9767641ee9c2b7d699d5d31a9.m3u8\",\n" +
            "\t\t\t\"filePath\": \"/trans-video/16b387b3cec848398c7352bd50c9866e/\",\n" +
            "\t\t\t\"horizontalCoverUrl\": \"https://resource.video-app.example/https://resource.video-app.example/cover/f8eae8a371cd4d0095380ad2f9e79c07.jpg\",\n" +
            "\t\t\t\"id\": 1608,\n" +
            "\t\t\t\"likeCount\": 2,\n" +
            "\t\t\t\"name\": \"第1集\",\n" +
            "\t\t\t\"seriesId\": 160850025025,\n" +
            "\t\t\t\"status\": 3,\n" +
            "\t\t\t\"totalSeconds\": 0,\n" +
            "\t\t\t\"verticalCoverUrl\": \"https://resource.video-app.example/https://resource.video-app.example/cover/eb3645d234d943978fc6c90ef56e327e.jpg\",\n" +
            "\t\t\t\"videoUrl\": \"https://resource.video-app.example//trans-video/16b387b3cec848398c7352bd50c9866e/360ef1e9767641ee9c2b7d699d5d31a9.m3u8\",\n" +
            "\t\t\t\"viewCount\": 0\n" +
            "\t\t},\n" +
            "\t\t\"seriesEpisodeNumNew\": 50,\n" +
            "\t\t\"shareCount\": 1159,\n" +
            "\t\t\"status\": 3,\n" +
            "\t\t\"tagList\": [\"穿越\", \"武侠\", \"江湖\"],\n" +
            "\t\t\"totalEpisodeNum\": 50,\n" +
            "\t\t\"upHeadImg\": \"https://resource.video-app.example/headImg/default.jpg\",\n" +
            "\t\t\"upUserId\": 850020,\n" +
            "\t\t\"upUserName\": \"示例用户A\",\n" +
            "\t\t\"updateStatus\": true,\n" +
            "\t\t\"verticalCoverUrl\": \"https://resource.video-app.example/cover/eb3645d234d943978fc6c90ef56e327e.jpg\",\n" +
            "\t\t\"viewCount\": 8811\n" +
            "\t}, {\n" +
            "\t\t\"aiFlag\": 1,\n" +
            "\t\t\"collectCount\": 1717,\n" +
            "\t\t\"comicType\": 1,\n" +
            "\t\t\"commentCount\": 364,\n" +
            "\t\t\"horizontalCoverUrl\": \"https://resource.video-app.example/cover/aac8c37a-7235-4ac9-810a-32fd870caad6.jpg\",\n" +
            "\t\t\"id\": 160850025062,\n" +
            "\t\t\"introduce\": \"合集合集114\",\n" +
            "\t\t\"isAd\": false,\n" +
            "\t\t\"isCollected\": false,\n" +
            "\t\t\"isFollowed\": false,\n" +
            "\t\t\"isHorizontal\": 1,\n" +
            "\t\t\"likeCount\": 1248,\n" +
            "\t\t\"name\": \"合集合集114\",\n" +
            "\t\t\"onlineTime\": 1773911832301,\n" +
            "\t\t\"payType\": 1,\n" +
            "\t\t\"plot\": \"合集合集111\",\n" +
            "\t\t\"seriesEpisode\": {\n" +
            "\t\t\t\"collectCount\": 0,\n" +
            "\t\t\t\"commentCount\": 0,\n" +
            "\t\t\t\"createTime\": 1773108002636,\n" +
            "\t\t\t\"episodeNum\": 1,\n" +
            "\t\t\t\"fileName\": \"99724ab501124b09a143a1b2160add9c.m3u8\",\n" +
            "\t\t\t\"filePath\": \"/trans-video/b500714b3d354ef3bb0766e7c98a4e12/\",\n" +
            "\t\t\t\"horizontalCoverUrl\": \"https://resource.video-app.example/cover/f661935d-6c83-4839-934b-04357a218fa1.jpg\",\n" +
            "\t\t\t\"id\": 3230,\n" +
            "\t\t\t\"likeCount\": 0,\n" +
            "\t\t\t\"name\": \"第1集\",\n" +
            "\t\t\t\"onlineTime\": 1773911832802,\n" +
            "\t\t\t\"rejectId\": 0,\n" +
            "\t\t\t\"seriesId\": 160850025062,\n" +
            "\t\t\t\"status\": 3,\n" +
            "\t\t\t\"totalSeconds\": 0,\n" +
            "\t\t\t\"verticalCoverUrl\": \"https://resource.video-app.example/cover/b53d1abf-8ca4-49b7-9e54-7585f584676e.jpg\",\n" +
            "\t\t\t\"videoUrl\": \"https://resource.video-app.example//trans-video/b500714b3d354ef3bb0766e7c98a4e12/99724ab501124b09a143a1b2160add9c.m3u8\",\n" +
            "\t\t\t\"viewCount\": 0\n" +
            "\t\t},\n" +
            "\t\t\"seriesEpisodeNumNew\": 10,\n" +
            "\t\t\"shareCount\": 676,\n" +
            "\t\t\"status\": 3,\n" +
            "\t\t\"tagList\": [\"甜宠\"],\n" +
            "\t\t\"totalEpisodeNum\": 15,\n" +
            "\t\t\"upHeadImg\": \"https://resource.video-app.example/headImg/default.jpg\",\n" +
            "\t\t\"upUserId\": 850180,\n" +
            "\t\t\"upUserName\": \"示例用户B\",\n" +
            "\t\t\"updateDay\": \"\",\n" +
            "\t\t\"updateStatus\": false,\n" +
            "\t\t\"verticalCoverUrl\": \"https://resource.video-app.example/cover/cf173dd0-cffe-47a9-b652-6eee2fb59d43.jpg\",\n" +
            "\t\t\"viewCount\": 5148\n" +
            "\t}, {\n" +
            "\t\t\"aiFlag\": 1,\n" +
            "\t\t\"collectCount\": 1652,\n" +
            "\t\t\"comicType\": 1,\n" +
            "\t\t\"commentCount\": 350,\n" +
            "\t\t\"horizontalCoverUrl\": \"https://resource.video-app.example/cover/939e399662764ed58bcf99ed79541677.jpg\",\n" +
            "\t\t\"id\": 160850025045,\n" +
            "\t\t\"introduce\": \"阴差阳错 因祸得福\",\n" +
            "\t\t\"isAd\": false,\n" +
            "\t\t\"isCollected\": false,\n" +
            "\t\t\"isFollowed\": false,\n" +
            "\t\t\"isHorizontal\": 0,\n" +
            "\t\t\"likeCount\": 1200,\n" +
            "\t\t\"name\": \"修仙无敌后，我带群友走上人生巅峰\",\n" +
            "\t\t\"onlineTime\": 1768816517119,\n" +
            "\t\t\"payType\": 1,\n" +
            "\t\t\"plot\": \"林默被困天道一万年，但不成想第一次下山就遇到一众女弟子在修炼功法，林默太饿了，原本是想冲上去抢一口吃的，结果竟被当成救命恩人，还被破例收进了全是女弟子的宗门。\\n林默在天道囚笼中已困足万年。这一万年里，他不见日月，不闻声响，仅靠稀薄的天地灵气勉强维持神魂不散，腹中饥饿早已刻入骨髓，成了最磨人的酷刑。直到某日，天道禁制莫名松动一道裂隙，他拼尽最后一丝神魂之力冲破桎梏，狼狈坠落凡尘。\\n落地时，他衣衫褴褛，须发蓬乱，浑身沾满尘埃，活脱脱一副山野饿殍的模样。腹中绞痛如刀割，他踉跄着循着一丝烟火气前行，只想抢一口吃食续命。\\n行至一处云雾缭绕的山谷，林默忽然听见阵阵清喝，抬眼望去，只见数十名身着素色衣裙的女弟子正围成一圈修炼。她们身姿挺拔，周身灵气流转，手中法诀变幻间，引得草木轻摇，灵气汇聚成淡淡的光晕。\\n林默哪顾得上细看，饥饿早已冲昏理智。他嘶吼一声，拖着虚浮的脚步就想冲上前，目光死死盯着女弟子们放在一旁的食盒 —— 那里面定然有能果腹的糕点丹药。\\n女弟子们猝不及防，修炼被打断，纷纷侧目看来。为首的师姐正觉体内灵气岔乱，经脉隐隐作痛，眼看就要走火入魔，林默这一声嘶吼如同惊雷炸响，竟震散了她体内紊乱的灵气。\\n紊乱的灵气平复，师姐猛地回过神，看向林默的眼神瞬间变了。她见林默虽形貌狼狈，却隐隐有一股说不清的威压，再联想到方才那声嘶吼恰好救了自己，当即断定他是隐世的高人，特意现身点化。\\n“多谢前辈救命之恩！” 师姐率先躬身行礼，其余女弟子也纷纷效仿，恭敬不已。\\n林默愣住了，伸出去抢食的手僵在半空，一时没反应过来。\\n师姐见他不语，只当是前辈故作高深，又道：“前辈既现身此地，想必与我青云宗有缘。我宗虽为女子宗门，从未收过男弟子，但前辈对我有救命之恩，又身怀隐世修为，晚辈愿力荐前辈入宗，不知前辈意下如何？”\\n林默腹中饿得发慌，此刻只想着能有口饭吃，哪里还管什么宗门规矩，含糊点头应下。\\n就这样，本想抢食续命的林默，误打误撞成了青云宗的救命恩人，还打破宗门千年规矩，成了这全是女弟子的仙门中，唯一的男弟子。\",\n" +
            "\t\t\"seriesEpisode\": {\n" +
            "\t\t\t\"collectCount\": 0,\n" +
            "\t\t\t\"commentCount\": 0,\n" +
            "\t\t\t\"createTime\": 0,\n" +
            "\t\t\t\"episodeNum\": 1,\n" +
            "\t\t\t\"fileName\": \"1c8915448b1c496eb5976041bbd450f4.m3u8\",\n" +
            "\t\t\t\"filePath\": \"/trans-video/c08058b52f4742118801d5b3103823d1/\",\n" +
            "\t\t\t\"horizontalCoverUrl\": \"https://resource.video-app.example/https://resource.video-app.example/cover/939e399662764ed58bcf99ed79541677.jpg\",\n" +
            "\t\t\t\"id\": 3006,\n" +
            "\t\t\t\"likeCount\": 3,\n" +
            "\t\t\t\"name\": \"第1集\",\n" +
            "\t\t\t\"seriesId\": 160850025045,\n" +
            "\t\t\t\"status\": 3,\n" +
            "\t\t\t\"totalSeconds\": 0,\n" +
            "\t\t\t\"verticalCoverUrl\": \"https://resource.video-app.example/https://resource.video-app.example/cover/9de07a2319e8400a8c551a07d1c3c59d.jpg\",\n" +
            "\t\t\t\"videoUrl\": \"https://resource.video-app.example//trans-video/c08058b52f4742118801d5b3103823d1/1c8915448b1c496eb5976041bbd450f4.m3u8\",\n" +
            "\t\t\t\"viewCount\": 0\n" +
            "\t\t},\n" +
            "\t\t\"seriesEpisodeNumNew\": 96,\n" +
            "\t\t\"shareCount\": 650,\n" +
            "\t\t\"status\": 3,\n" +
            "\t\t\"totalEpisodeNum\": 96,\n" +
            "\t\t\"upHeadImg\": \"https://resource.video-app.example/headImg/default.jpg\",\n" +
            "\t\t\"upUserId\": 850020,\n" +
            "\t\t\"upUserName\": \"示例用户A\",\n" +
            "\t\t\"updateStatus\": true,\n" +
            "\t\t\"verticalCoverUrl\": \"https://resource.video-app.example/cover/9de07a2319e8400a8c551a07d1c3c59d.jpg\",\n" +
            "\t\t\"viewCount\": 4950\n" +
            "\t}, {\n" +
            "\t\t\"aiFlag\": 1,\n" +
            "\t\t\"collectCount\": 1749,\n" +
            "\t\t\"comicType\": 2,\n" +
            "\t\t\"commentCount\": 371,\n" +
            "\t\t\"horizontalCoverUrl\": \"https://resource.video-app.example/cover/9519dc19-e5ea-45ff-a0f5-2690bc83c2ee.jpg\",\n" +
            "\t\t\"id\": 160850025058,\n" +
            "\t\t\"introduce\": \"单集单集222\",\n" +
            "\t\t\"isAd\": false,\n" +
            "\t\t\"isCollected\": false,\n" +
            "\t\t\"isFollowed\": false,\n" +
            "\t\t\"isHorizontal\": 1,\n" +
            "\t\t\"likeCount\": 1272,\n" +
            "\t\t\"name\": \"单集单集222\",\n" +
            "\t\t\"onlineTime\": 1773109036291,\n" +
            "\t\t\"payType\": 1,\n" +
            "\t\t\"plot\": \"单集单集222\",\n" +
            "\t\t\"seriesEpisode\": {\n" +
            "\t\t\t\"collectCount\": 0,\n" +
            "\t\t\t\"commentCount\": 0,\n" +
            "\t\t\t\"createTime\": 1773109036471,\n" +
            "\t\t\t\"episodeNum\": 1,\n" +
            "\t\t\t\"fileName\": \"09e6832a32d841818597f1cdb7ba7921.m3u8\",\n" +
            "\t\t\t\"filePath\": \"/trans-video/84dc006910c047b687a25fcad04ab1e6/\",\n" +
            "\t\t\t\"horizontalCoverUrl\": \"https://resource.video-app.example/cover/9519dc19-e5ea-45ff-a0f5-2690bc83c2ee.jpg\",\n" +
            "\t\t\t\"id\": 3222,\n" +
            "\t\t\t\"likeCount\": 0,\n" +
            "\t\t\t\"name\": \"第1集\",\n" +
            "\t\t\t\"onlineTime\": 1773109036471,\n" +
            "\t\t\t\"rejectId\": 0,\n" +
            "\t\t\t\"seriesId\": 160850025058,\n" +
            "\t\t\t\"status\": 3,\n" +
            "\t\t\t\"totalSeconds\": 0,\n" +
            "\t\t\t\"verticalCoverUrl\": \"https://resource.video-app.example/cover/27ef9a2d-6c3f-40da-a52e-7360a5c8e4f3.jpg\",\n" +
            "\t\t\t\"videoUrl\": \"https://resource.video-app.example//trans-video/84dc006910c047b687a25fcad04ab1e6/09e6832a32d841818597f1cdb7ba7921.m3u8\",\n" +
            "\t\t\t\"viewCount\": 0\n" +
            "\t\t},\n" +
            "\t\t\"seriesEpisodeNumNew\": 1,\n" +
            "\t\t\"shareCount\": 689,\n" +
            "\t\t\"status\": 3,\n" +
            "\t\t\"tagList\": [\"甜宠\", \"虐恋\"],\n" +
            "\t\t\"totalEpisodeNum\": 1,\n" +
            "\t\t\"upHeadImg\": \"https://resource.video-app.example/headImg/default.jpg\",\n" +
            "\t\t\"upUserId\": 850180,\n" +
            "\t\t\"upUserName\": \"示例用户B\",\n" +
            "\t\t\"updateDay\": \"\",\n" +
            "\t\t\"updateStatus\": true,\n" +
            "\t\t\"verticalCoverUrl\": \"https://resource.video-app.example/cover/27ef9a2d-6c3f-40da-a52e-7360a5c8e4f3.jpg\",\n" +
            "\t\t\"viewCount\": 5247\n" +
            "\t}, {\n" +
            "\t\t\"aiFlag\": 0,\n" +
            "\t\t\"collectCount\": 3300,\n" +
            "\t\t\"comicType\": 2,\n" +
            "\t\t\"commentCount\": 700,\n" +
            "\t\t\"horizontalCoverUrl\": \"https://resource.video-app.example/cover/098889e8-cec2-4318-982f-70fd7a0cf83a.jpg\",\n" +
            "\t\t\"id\": 160850025052,\n" +
            "\t\t\"introduce\": \"三选一姝 情定职场\",\n" +
            "\t\t\"isAd\": false,\n" +
            "\t\t\"isCollected\": false,\n" +
            "\t\t\"isFollowed\": false,\n" +
            "\t\t\"isHorizontal\": 0,\n" +
            "\t\t\"likeCount\": 2400,\n" +
            "\t\t\"name\": \"测试单集1111\",\n" +
            "\t\t\"onlineTime\": 1773911831274,\n" +
            "\t\t\"payType\": 0,\n" +
            "\t\t\"plot\": \"测试单集\",\n" +
            "\t\t\"seriesEpisode\": {\n" +
            "\t\t\t\"collectCount\": 0,\n" +
            "\t\t\t\"commentCount\": 0,\n" +
            "\t\t\t\"createTime\": 1772788195979,\n" +
            "\t\t\t\"episodeNum\": 1,\n" +
            "\t\t\t\"fileName\": \"c082329fdd504ffcab764c4c8f6fe9cd.m3u8\",\n" +
            "\t\t\t\"filePath\": \"/trans-video/d239d28cfdd04c9394e47a0ef6adced8/\",\n" +
            "\t\t\t\"horizontalCoverUrl\": \"https://resource.video-app.example/cover/098889e8-cec2-4318-982f-70fd7a0cf83a.jpg\",\n" +
            "\t\t\t\"id\": 3214,\n" +
            "\t\t\t\"likeCount\": 0,\n" +
            "\t\t\t\"name\": \"第1集\",\n" +
            "\t\t\t\"onlineTime\": 1773911831668,\n" +
            "\t\t\t\"rejectId\": 0,\n" +
            "\t\t\t\"seriesId\": 160850025052,\n" +
            "\t\t\t\"status\": 3,\n" +
            "\t\t\t\"totalSeconds\": 0,\n" +
            "\t\t\t\"verticalCoverUrl\": \"https://resource.video-app.example/cover/deb3110b-8903-43d1-bd63-5457961485bc.jpg\",\n" +
            "\t\t\t\"videoUrl\": \"https://resource.video-app.example//trans-video/d239d28cfdd04c9394e47a0ef6adced8/c082329fdd504ffcab764c4c8f6fe9cd.m3u8\",\n" +
            "\t\t\t\"viewCount\": 0\n" +
            "\t\t},\n" +
            "\t\t\"seriesEpisodeNumNew\": 1,\n" +
            "\t\t\"shareCount\": 1300,\n" +
            "\t\t\"status\": 3,\n" +
            "\t\t\"tagList\": [\"甜宠\", \"虐恋\", \"青梅竹马\"],\n" +
            "\t\t\"totalEpisodeNum\": 1,\n" +
            "\t\t\"upHeadImg\": \"https://resource.video-app.example/headImg/default.jpg\",\n" +
            "\t\t\"upUserId\": 850180,\n" +
            "\t\t\"upUserName\": \"示例用户B\",\n" +
            "\t\t\"updateDay\": \"\",\n" +
            "\t\t\"updateStatus\": true,\n" +
            "\t\t\"verticalCoverUrl\": \"https://resource.video-app.example/cover/deb3110b-8903-43d1-bd63-5457961485bc.jpg\",\n" +
            "\t\t\"viewCount\": 9900\n" +
            "\t}, {\n" +
            "\t\t\"isAd\": true,\n" +
            "\t\t\"isCollected\": false,\n" +
            "\t\t\"isFollowed\": false\n" +
            "\t}, {\n" +
            "\t\t\"aiFlag\": 1,\n" +
            "\t\t\"collectCount\": 2081,\n" +
            "\t\t\"comicType\": 1,\n" +
            "\t\t\"commentCount\": 441,\n" +
            "\t\t\"horizontalCoverUrl\": \"https://resource.video-app.example/cover/02d9086d-5072-4d3e-8d94-634607082a8e.jpg\",\n" +
            "\t\t\"id\": 160850025049,\n" +
            "\t\t\"introduce\": \"双双重生 弃妻悔途\",\n" +
            "\t\t\"isAd\": false,\n" +
            "\t\t\"isCollected\": false,\n" +
            "\t\t\"isFollowed\": false,\n" +
            "\t\t\"isHorizontal\": 0,\n" +
            "\t\t\"likeCount\": 1512,\n" +
            "\t\t\"name\": \"红堂辞\",\n" +
            "\t\t\"onlineTime\": 1772768519638,\n" +
            "\t\t\"payType\": 1,\n" +
            "\t\t\"plot\": \"沈清辞与裴钦，双双重生归来。\\n这一世，裴钦早早便预知自己未来官至三品，将成帝王近臣。而他前世最大的憾事，便是未能娶到心心念念的青梅。\\n于是，在与沈清辞拜堂的大喜之日，他毫不犹豫地转身离去，抛下红盖头下的她，奔赴去救那即将被流放的小青梅。\\n面对新郎的当众背弃，沈清辞不哭不闹，平静地选择了放手与成全。\\n可裴钦不知道，前世他能步步青云、位极人臣，每一步顺遂，皆是沈清辞在幕后倾尽心血、精心筹谋。\\n这一世，你既弃我如敝履，那我便如你所愿，彻底放手。\\n没了我暗中铺路，没了我步步筹谋，裴钦的官途，还能如前世那般坦荡吗？当他失去所有倚仗，回头再望，又是否会后悔今日的决绝？而沈清辞的成全背后，又藏着怎样的棋局与新生？\",\n" +
            "\t\t\"recordNum\": \"(示例影业)网微剧备字(2026)第00021号\",\n" +
            "\t\t\"seriesEpisode\": {\n" +
            "\t\t\t\"collectCount\": 0,\n" +
            "\t\t\t\"commentCount\": 1,\n" +
            "\t\t\t\"createTime\": 1772768519817,\n" +
            "\t\t\t\"episodeNum\": 1,\n" +
            "\t\t\t\"fileName\": \"2576053e82664804bbbf9b80fbbd2fcb.m3u8\",\n" +
            "\t\t\t\"filePath\": \"/trans-video/a0c4acc6ecd54584afc6f32e80c5f0c6/\",\n" +
            "\t\t\t\"horizontalCoverUrl\": \"https://resource.video-app.example/https://resource.video-app.example/cover/02d9086d-5072-4d3e-8d94-634607082a8e.jpg\",\n" +
            "\t\t\t\"id\": 3135,\n" +
            "\t\t\t\"likeCount\": 3,\n" +
            "\t\t\t\"name\": \"第1集\",\n" +
            "\t\t\t\"onlineTime\": 1772768519817,\n" +
            "\t\t\t\"seriesId\": 160850025049,\n" +
            "\t\t\t\"status\": 3,\n" +
            "\t\t\t\"totalSeconds\": 0,\n" +
            "\t\t\t\"verticalCoverUrl\": \"https://resource.video-app.example/https://resource.video-app.example/cover/48f09010-c60e-4983-b3ea-5a7098f30af0.jpg\",\n" +
            "\t\t\t\"videoUrl\": \"https://resource.video-app.example//trans-video/a0c4acc6ecd54584afc6f32e80c5f0c6/2576053e82664804bbbf9b80fbbd2fcb.m3u8\",\n" +
            "\t\t\t\"viewCount\": 0\n" +
            "\t\t},\n" +
            "\t\t\"seriesEpisodeNumNew\": 72,\n" +
            "\t\t\"shareCount\": 819,\n" +
            "\t\t\"status\": 3,\n" +
            "\t\t\"totalEpisodeNum\": 72,\n" +
            "\t\t\"upHeadImg\": \"https://resource.video-app.example/headImg/default.jpg\",\n" +
            "\t\t\"upUserId\": 850020,\n" +
            "\t\t\"upUserName\": \"示例用户A\",\n" +
            "\t\t\"updateStatus\": true,\n" +
            "\t\t\"verticalCoverUrl\": \"https://resource.video-app.example/cover/48f09010-c60e-4983-b3ea-5a7098f30af0.jpg\",\n" +
            "\t\t\"viewCount\": 6237\n" +
            "\t}, {\n" +
            "\t\t\"aiFlag\": 1,\n" +
            "\t\t\"collectCount\": 2415,\n" +
            "\t\t\"comicType\": 1,\n" +
            "\t\t\"commentCount\": 511,\n" +
            "\t\t\"horizontalCoverUrl\": \"https://resource.video-app.example/cover/5198e66265d74dde97979cb2a3b0c8b9.jpg\",\n" +
            "\t\t\"id\": 160850025042,\n" +
            "\t\t\"introduce\": \"奇遇逆袭 魔改修真\",\n" +
            "\t\t\"isAd\": false,\n" +
            "\t\t\"isCollected\": false,\n" +
            "\t\t\"isFollowed\": false,\n" +
            "\t\t\"isHorizontal\": 0,\n" +
            "\t\t\"likeCount\": 1752,\n" +
            "\t\t\"name\": \"我在魔界开直播，靠打赏直接成神\",\n" +
            "\t\t\"onlineTime\": 1768816517119,\n" +
            "\t\t\"payType\": 1,\n" +
            "\t\t\"plot\": \"社畜徐辰不过是上个厕所的工夫，竟穿越到正魔两道剑拔弩张的修真界，成了那位传说中闭关千年、实力深不可测的魔族少主。这名头听着威风，可实际上，他连半点法力都没继承到，就是草包一个。就在他出关声势浩大、引来正道修士试探，眼看就要露馅的生死关头，一道机械音在脑海响起，他竟然绑定了“诸天万界直播系统”！系统强制面向现代观众开启直播，收获观众的打赏即可提升修为！徐辰硬着头皮直播。镜头里，魔宫恐怖森严、他容颜俊美妖异，瞬间吸引大批观众。随着打赏涌入，他竟真的获得了奖励：“金光咒体验版”，一击逼退正道，赢得魔族上下敬畏。他索性带领全族转型：魅魔不练魅术改跳扫腿舞，魔兽不搞破坏，排队修蹄子，魔界全员跨界搞直播。靠着现代观众的打赏，徐辰修为一路飙升。更意外的是，系统后来竟强制给整个修真界的通讯设备安装了“诸天万界短视频”APP，还解锁了小黄车带货功能。徐辰不断直播提升修为，引起了正派长老的忌惮，他带人攻打魔族，却被徐辰的小黄车系统功能薅的落荒而逃。气急之下，他派弟子杨无艳潜入魔宫打探消息。杨无艳在于魔族众人的接触中，发现魔族并不是十恶不赦，她在一次次互动中于魔族渐渐消弭隔阂。然而，正道第一宗门的长老们不相信杨无艳，认定这是魔族蛊惑人心的邪术，率众攻上魔界。面对道貌岸然的指责，如今的徐辰早已今非昔比，轻松击败众人。他并未赶尽杀绝，而是借系统任务“滴滴代打”让正派尝试直播。当长老们通过滴滴代打惩戒恶人，并能增长修为，立刻“真香”现场，彻底折服于徐辰，整个修真界心服口服，徐辰真正成为威震四方的主宰，最终他完成任务回到现代，获得了无尽财富和不死之躯。\",\n" +
            "\t\t\"seriesEpisode\": {\n" +
            "\t\t\t\"collectCount\": 0,\n" +
            "\t\t\t\"commentCount\": 1,\n" +
            "\t\t\t\"createTime\": 0,\n" +
            "\t\t\t\"episodeNum\": 1,\n" +
            "\t\t\t\"fileName\": \"8835d5e42b074662a2c91c7501af8526.m3u8\",\n" +
            "\t\t\t\"filePath\": \"/trans-video/51c26c54b5c8418aba0c2253016e912f/\",\n" +
            "\t\t\t\"horizontalCoverUrl\": \"https://resource.video-app.example/https://resource.video-app.example/cover/5198e66265d74dde97979cb2a3b0c8b9.jpg\",\n" +
            "\t\t\t\"id\": 2879,\n" +
            "\t\t\t\"likeCount\": 3,\n" +
            "\t\t\t\"name\": \"第1集\",\n" +
            "\t\t\t\"seriesId\": 160850025042,\n" +
            "\t\t\t\"status\": 3,\n" +
            "\t\t\t\"totalSeconds\": 0,\n" +
            "\t\t\t\"verticalCoverUrl\": \"https://resource.video-app.example/https://resource.video-app.example/cover/99790b2ff99d4102bd2ca85319862fa4.jpg\",\n" +
            "\t\t\t\"videoUrl\": \"https://resource.video-app.example//trans-video/51c26c54b5c8418aba0c2253016e912f/8835d5e42b074662a2c91c7501af8526.m3u8\",\n" +
            "\t\t\t\"viewCount\": 0\n" +
            "\t\t},\n" +
            "\t\t\"seriesEpisodeNumNew\": 74,\n" +
            "\t\t\"shareCount\": 950,\n" +
            "\t\t\"status\": 3,\n" +
            "\t\t\"totalEpisodeNum\": 74,\n" +
            "\t\t\"upHeadImg\": \"https://resource.video-app.example/headImg/default.jpg\",\n" +
            "\t\t\"upUserId\": 850020,\n" +
            "\t\t\"upUserName\": \"示例用户A\",\n" +
            "\t\t\"updateStatus\": true,\n" +
            "\t\t\"verticalCoverUrl\": \"https://resource.video-app.example/cover/99790b2ff99d4102bd2ca85319862fa4.jpg\",\n" +
            "\t\t\"viewCount\": 7227\n" +
            "\t}, {\n" +
            "\t\t\"aiFlag\": 0,\n" +
            "\t\t\"collectCount\": 2413,\n" +
            "\t\t\"comicType\": 1,\n" +
            "\t\t\"commentCount\": 511,\n" +
            "\t\t\"horizontalCoverUrl\": \"https://resource.video-app.example/cover/e5aa24321ed74f26b729ae446098dc13.jpg\",\n" +
            "\t\t\"id\": 160850025036,\n" +
            "\t\t\"introduce\": \"张冠李戴 心怀鬼胎\",\n" +
            "\t\t\"isAd\": false,\n" +
            "\t\t\"isCollected\": false,\n" +
            "\t\t\"isFollowed\": false,\n" +
            "\t\t\"isHorizontal\": 0,\n" +
            "\t\t\"likeCount\": 1752,\n" +
            "\t\t\"name\": \"被通缉后，SSS 级崽崽将我救赎\",\n" +
            "\t\t\"onlineTime\": 1768392456000,\n" +
            "\t\t\"payType\": 2,\n" +
            "\t\t\"plot\": \"兄妹二人在“发明家”父亲的一个实验中互换了身体，随后兄妹二人各怀鬼胎，在对方的身体下做出了各种好笑离奇的事情。\",\n" +
            "\t\t\"recordNum\": \"(示例影业)网微剧备字(2026)第00002号\",\n" +
            "\t\t\"seriesEpisode\": {\n" +
            "\t\t\t\"collectCount\": 0,\n" +
            "\t\t\t\"commentCount\": 1,\n" +
            "\t\t\t\"createTime\": 0,\n" +
            "\t\t\t\"episodeNum\": 1,\n" +
            "\t\t\t\"fileName\": \"54cfeb61175a445a96395b838679e6a5.m3u8\",\n" +
            "\t\t\t\"filePath\": \"/trans-video/677a6ec860a44e0a9e7b0e88e2223584/\",\n" +
            "\t\t\t\"horizontalCoverUrl\": \"https://resource.video-app.example/https://resource.video-app.example/cover/e5aa24321ed74f26b729ae446098dc13.jpg\",\n" +
            "\t\t\t\"id\": 2312,\n" +
            "\t\t\t\"likeCount\": 1,\n" +
            "\t\t\t\"name\": \"第1集\",\n" +
            "\t\t\t\"seriesId\": 160850025036,\n" +
            "\t\t\t\"status\": 3,\n" +
            "\t\t\t\"totalSeconds\": 0,\n" +
            "\t\t\t\"verticalCoverUrl\": \"https://resource.video-app.example/https://resource.video-app.example/cover/7189545bfefd4524bacc818a0e7f26be.jpg\",\n" +
            "\t\t\t\"videoUrl\": \"https://resource.video-app.example//trans-video/677a6ec860a44e0a9e7b0e88e2223584/54cfeb61175a445a96395b838679e6a5.m3u8\",\n" +
            "\t\t\t\"viewCount\": 0\n" +
            "\t\t},\n" +
            "\t\t\"seriesEpisodeNumNew\": 42,\n" +
            "\t\t\"shareCount\": 949,\n" +
            "\t\t\"status\": 3,\n" +
            "\t\t\"tagList\": [\"悬疑\", \"科幻\"],\n" +
            "\t\t\"totalEpisodeNum\": 42,\n" +
            "\t\t\"upHeadImg\": \"https://resource.video-app.example/headImg/default.jpg\",\n" +
            "\t\t\"upUserId\": 850020,\n" +
            "\t\t\"upUserName\": \"示例用户A\",\n" +
            "\t\t\"updateStatus\": true,\n" +
            "\t\t\"verticalCoverUrl\": \"https://resource.video-app.example/cover/7189545bfefd4524bacc818a0e7f26be.jpg\",\n" +
            "\t\t\"viewCount\": 7227\n" +
            "\t}, {\n" +
            "\t\t\"aiFlag\": 1,\n" +
            "\t\t\"collectCount\": 2577,\n" +
            "\t\t\"comicType\": 1,\n" +
            "\t\t\"commentCount\": 546,\n" +
            "\t\t\"horizontalCoverUrl\": \"https://resource.video-app.example/cover/939e399662764ed58bcf99ed79541677.jpg\",\n" +
            "\t\t\"id\": 160850025044,\n" +
            "\t\t\"introduce\": \"阴棺劫缘 诡局血亲\",\n" +
            "\t\t\"isAd\": false,\n" +
            "\t\t\"isCollected\": false,\n" +
            "\t\t\"isFollowed\": false,\n" +
            "\t\t\"isHorizontal\": 0,\n" +
            "\t\t\"likeCount\": 1872,\n" +
            "\t\t\"name\": \"百相玄师\",\n" +
            "\t\t\"onlineTime\": 1768816517119,\n" +
            "\t\t\"payType\": 1,\n" +
            "\t\t\"plot\": \"奉城首富之女苏倾城大婚之夜，被邪术封棺，嘴缝红线，沦为“活尸新娘”。\\n与此同时，麻衣派传人肖凡为破“生死劫”下山，揭榜入局，却发现苏倾城身负“九子阴命”，竟与自己的命格相生相契。\\n一纸婚约，一场阴谋，一件祖传的丹书铁券，牵出二十年前刘家庄灭门惨案。\\n幕后黑手“百相先生”操控全局，四大门阀各怀鬼胎，纸人抬轿、人皮附妖、锁蛟井秘钥、造畜邪术……诡事频发，人心难测。\\n肖凡以相术辨奸邪，以奇术破迷局，却在一次次生死交锋中发现：最大的敌人，竟是他最亲的人；最深的阴谋，早已缠绕他的血脉与命运……\",\n" +
            "\t\t\"seriesEpisode\": {\n" +
            "\t\t\t\"collectCount\": 0,\n" +
            "\t\t\t\"commentCount\": 0,\n" +
            "\t\t\t\"createTime\": 0,\n" +
            "\t\t\t\"episodeNum\": 1,\n" +
            "\t\t\t\"fileName\": \"96a06bf9708246a68587aa7074ede9a1.m3u8\",\n" +
            "\t\t\t\"filePath\": \"/trans-video/84001b47050542269c115bb7649d85aa/\",\n" +
            "\t\t\t\"horizontalCoverUrl\": \"https://resource.video-app.example/https://resource.video-app.example/cover/939e399662764ed58bcf99ed79541677.jpg\",\n" +
            "\t\t\t\"id\": 2816,\n" +
            "\t\t\t\"likeCount\": 3,\n" +
            "\t\t\t\"name\": \"第1集\",\n" +
            "\t\t\t\"seriesId\": 160850025044,\n" +
            "\t\t\t\"status\": 3,\n" +
            "\t\t\t\"totalSeconds\": 0,\n" +
            "\t\t\t\"verticalCoverUrl\": \"https://resource.video-app.example/https://resource.video-app.example/cover/9de07a2319e8400a8c551a07d1c3c59d.jpg\",\n" +
            "\t\t\t\"videoUrl\": \"https://resource.video-app.example//trans-video/84001b47050542269c115bb7649d85aa/96a06bf9708246a68587aa7074ede9a1.m3u8\",\n" +
            "\t\t\t\"viewCount\": 0\n" +
            "\t\t},\n" +
            "\t\t\"seriesEpisodeNumNew\": 40,\n" +
            "\t\t\"shareCount\": 1014,\n" +
            "\t\t\"status\": 3,\n" +
            "\t\t\"totalEpisodeNum\": 40,\n" +
            "\t\t\"upHeadImg\": \"https://resource.video-app.example/headImg/default.jpg\",\n" +
            "\t\t\"upUserId\": 850020,\n" +
            "\t\t\"upUserName\": \"示例用户A\",\n" +
            "\t\t\"updateStatus\": true,\n" +
            "\t\t\"verticalCoverUrl\": \"https://resource.video-app.example/cover/9de07a2319e8400a8c551a07d1c3c59d.jpg\",\n" +
            "\t\t\"viewCount\": 7722\n" +
            "\t}, {\n" +
            "\t\t\"aiFlag\": 0,\n" +
            "\t\t\"collectCount\": 1783,\n" +
            "\t\t\"comicType\": 1,\n" +
            "\t\t\"commentCount\": 378,\n" +
            "\t\t\"horizontalCoverUrl\": \"https://resource.video-app.example/cover/4139fa9e-8653-45e2-be33-47ef1a2caffb.jpg\",\n" +
            "\t\t\"id\": 160850025063,\n" +
            "\t\t\"introduce\": \"合集测试001\",\n" +
            "\t\t\"isAd\": false,\n" +
            "\t\t\"isCollected\": false,\n" +
            "\t\t\"isFollowed\": false,\n" +
            "\t\t\"isHorizontal\": 0,\n" +
            "\t\t\"likeCount\": 1296,\n" +
            "\t\t\"name\": \"合集测试001\",\n" +
            "\t\t\"onlineTime\": 1773911833585,\n" +
            "\t\t\"payType\": 1,\n" +
            "\t\t\"plot\": \"合集测试001\",\n" +
            "\t\t\"seriesEpisode\": {\n" +
            "\t\t\t\"collectCount\": 0,\n" +
            "\t\t\t\"commentCount\": 0,\n" +
            "\t\t\t\"createTime\": 1773136738532,\n" +
            "\t\t\t\"episodeNum\": 1,\n" +
            "\t\t\t\"fileName\": \"73a8fcbd53ed49f3a6bbafae0e2378a8.m3u8\",\n" +
            "\t\t\t\"filePath\": \"/trans-video/9fab94cf5c3946e98bf99ae0f8b85189/\",\n" +
            "\t\t\t\"horizontalCoverUrl\": \"https://resource.video-app.example/cover/da33e6ae-da85-4f1e-a2e2-b3c1d1c4cf93.jpg\",\n" +
            "\t\t\t\"id\": 3233,\n" +
            "\t\t\t\"likeCount\": 0,\n" +
            "\t\t\t\"name\": \"第1集\",\n" +
            "\t\t\t\"onlineTime\": 1773911833874,\n" +
            "\t\t\t\"rejectId\": 0,\n" +
            "\t\t\t\"seriesId\": 160850025063,\n" +
            "\t\t\t\"status\": 3,\n" +
            "\t\t\t\"totalSeconds\": 0,\n" +
            "\t\t\t\"verticalCoverUrl\": \"https://resource.video-app.example/cover/75786096-3c77-4838-8fc8-c3e50d44fee6.jpg\",\n" +
            "\t\t\t\"videoUrl\": \"https://resource.video-app.example//trans-video/9fab94cf5c3946e98bf99ae0f8b85189/73a8fcbd53ed49f3a6bbafae0e2378a8.m3u8\",\n" +
            "\t\t\t\"viewCount\": 0\n" +
            "\t\t},\n" +
            "\t\t\"seriesEpisodeNumNew\": 2,\n" +
            "\t\t\"shareCount\": 702,\n" +
            "\t\t\"status\": 3,\n" +
            "\t\t\"tagList\": [\"甜宠\"],\n" +
            "\t\t\"totalEpisodeNum\": 10,\n" +
            "\t\t\"upHeadImg\": \"https://resource.video-app.example/headImg/default.jpg\",\n" +
            "\t\t\"upUserId\": 850180,\n" +
            "\t\t\"upUserName\": \"示例用户B\",\n" +
            "\t\t\"updateDay\": \"\",\n" +
            "\t\t\"updateStatus\": false,\n" +
            "\t\t\"verticalCoverUrl\": \"https://resource.video-app.example/cover/0dc5e2d3-293d-4c32-a66b-b60991090ba5.jpg\",\n" +
            "\t\t\"viewCount\": 5346\n" +
            "\t}, {\n" +
            "\t\t\"isAd\": true,\n" +
            "\t\t\"isCollected\": false,\n" +
            "\t\t\"isFollowed\": false\n" +
            "\t}],\n" +
            "\t\"msg\": \"ok\",\n" +
            "\t\"recordCount\": 1000,\n" +
            "\t\"t\": 1775096645919\n" +
            "}";

    // 埋点事件名
    public static String app_launch = "app_launch";
    /**
     * The event names from here to the end are sorted alphabetically by field name, which keeps
     * each area's names together. A new name belongs at its sorted place. The strings follow an
     * area_object_action form: category_result_item_click reads as area category, object
     * result_item, action click.
     */
    public static String category_filter_apply = "category_filter_apply";
    /**
     * Category, history, player, profile, ranking, recharge, search and settings each have a
     * page_exit name next to their page_show name. That gives each of those screens a marker for
     * entering and one for leaving.
     */
    public static String category_page_exit = "category_page_exit";
    public static String category_page_show = "category_page_show";
    /**
     * List areas pair an item_show name with an item_click name: category results, collection,
     * history, like, home feed, ranking, search results and the search hot list. Clicks divided by
     * shows for one area gives its click-through rate; 30 clicks over 600 shows is 5 percent.
     */
    public static String category_result_item_click = "category_result_item_click";
    public static String category_result_item_show = "category_result_item_show";
    /**
     * loadmore and refresh are kept as separate names for the same result list, so fetching
     * further items and reloading the list are counted apart. The history list and the home feed
     * use the same pair.
     */
    public static String category_result_loadmore = "category_result_loadmore";
    public static String category_result_page_show = "category_result_page_show";
    public static String category_result_refresh = "category_result_refresh";
    /**
     * Collection, history, like and search results each have an empty_show name. A list shown with
     * nothing in it is therefore logged under its own name, and not as an item_show.
     */
    public static String collection_empty_show = "collection_empty_show";
    public static String collection_item_click = "collection_item_click";
    public static String collection_item_show = "collection_item_show";
    public static String collection_page_show = "collection_page_show";
    /**
     * The history names repeat the category set: empty, item show and click, list show, refresh
     * and loadmore, and a page show and exit pair. Reports built for one area can be reused for
     * the other by swapping the prefix.
     */
    public static String history_empty_show = "history_empty_show";
    public static String history_item_click = "history_item_click";
    public static String history_item_show = "history_item_show";
    public static String history_list_loadmore = "history_list_loadmore";
    public static String history_list_refresh = "history_list_refresh";
    public static String history_list_show = "history_list_show";
    public static String history_page_exit = "history_page_exit";
    public static String history_page_show = "history_page_show";
    /**
     * The home names cover several separate modules on one screen: banner, category icon, feed,
     * reservation module, search icon and tab. Each module carries its own show or click names, so
     * each one can be measured separately.
     */
    public static String home_banner_click = "home_banner_click";
    public static String home_banner_show = "home_banner_show";
    public static String home_category_icon_click = "home_category_icon_click";
    public static String home_feed_item_click = "home_feed_item_click";
    public static String home_feed_item_show = "home_feed_item_show";
    public static String home_feed_loadmore = "home_feed_loadmore";
    /**
     * home_feed_module_show records a whole module appearing, while home_feed_item_show records a
     * single entry in it. Counting both for the same period gives entries shown per module shown;
     * 400 item shows over 100 module shows is 4.
     */
    public static String home_feed_module_show = "home_feed_module_show";
    public static String home_feed_refresh = "home_feed_refresh";
    public static String home_my_reservation_click = "home_my_reservation_click";
    public static String home_page_show = "home_page_show";
    /**
     * home_reservation_click is followed by either home_reservation_success or
     * home_reservation_fail, so the outcome of a reservation made from the home module can be
     * counted against the clicks. The reservation_ names further down belong to the reservation
     * screens themselves.
     */
    public static String home_reservation_click = "home_reservation_click";
    public static String home_reservation_fail = "home_reservation_fail";
    public static String home_reservation_item_show = "home_reservation_item_show";
    public static String home_reservation_module_show = "home_reservation_module_show";
    public static String home_reservation_more_click = "home_reservation_more_click";
    public static String home_reservation_scroll = "home_reservation_scroll";
    public static String home_reservation_success = "home_reservation_success";
    public static String home_search_icon_click = "home_search_icon_click";
    public static String home_tab_click = "home_tab_click";
    /**
     * The like names use the same four actions as the collection names: empty_show, item_click,
     * item_show and page_show. The two lists can therefore be reported side by side with matching
     * columns.
     */
    public static String like_empty_show = "like_empty_show";
    public static String like_item_click = "like_item_click";
    public static String like_item_show = "like_item_show";
    public static String like_page_show = "like_page_show";
    /**
     * Login names are split by method. auto, sms and thirdparty_wx each have their own success and
     * failure names. login_page_show, login_flow_cancel and login_global_success are shared by all
     * methods.
     */
    public static String login_auto_agreement_check = "login_auto_agreement_check";
    public static String login_auto_agreement_uncheck = "login_auto_agreement_uncheck";
    /**
     * Two separate agreement-link names exist for the auto method, carrier and user, so a click on
     * each document is counted apart; the sms method has only the check and uncheck pair.
     */
    public static String login_auto_carrier_agreement_click = "login_auto_carrier_agreement_click";
    public static String login_auto_confirm_click = "login_auto_confirm_click";
    public static String login_auto_fail = "login_auto_fail";
    public static String login_auto_page_show = "login_auto_page_show";
    public static String login_auto_success = "login_auto_success";
    public static String login_auto_switch_click = "login_auto_switch_click";
    public static String login_auto_user_agreement_click = "login_auto_user_agreement_click";
    /**
     * login_detect_auto_login is a name of its own, separate from login_auto_page_show, so
     * detecting the auto path can be counted even when its page is not reached.
     */
    public static String login_detect_auto_login = "login_detect_auto_login";
    public static String login_flow_cancel = "login_flow_cancel";
    /**
     * A single name for a successful login by any method. A total therefore needs only this name,
     * instead of adding login_auto_success, login_sms_success and login_thirdparty_wx_success.
     */
    public static String login_global_success = "login_global_success";
    public static String login_page_show = "login_page_show";
    /**
     * The SMS names cover each part of the form: phone input, get-code click, code sent or
     * code_sent_fail, code input, confirm click, then success or a failure. Failures are split
     * into fail_code and fail_other, so a rejected code is counted apart from every other failure.
     */
    public static String login_sms_agreement_check = "login_sms_agreement_check";
    public static String login_sms_agreement_uncheck = "login_sms_agreement_uncheck";
    public static String login_sms_code_input = "login_sms_code_input";
    public static String login_sms_code_sent = "login_sms_code_sent";
    public static String login_sms_code_sent_fail = "login_sms_code_sent_fail";
    public static String login_sms_confirm_click = "login_sms_confirm_click";
    public static String login_sms_fail_code = "login_sms_fail_code";
    public static String login_sms_fail_other = "login_sms_fail_other";
    public static String login_sms_get_code_click = "login_sms_get_code_click";
    public static String login_sms_page_show = "login_sms_page_show";
    public static String login_sms_phone_input = "login_sms_phone_input";
    public static String login_sms_success = "login_sms_success";
    /**
     * auth_success and success are separate names, so a thirdparty_wx attempt whose authorization
     * succeeds but whose login then fails can be logged as auth_success followed by fail, never as
     * success.
     */
    public static String login_thirdparty_wx_auth_success = "login_thirdparty_wx_auth_success";
    public static String login_thirdparty_wx_click = "login_thirdparty_wx_click";
    public static String login_thirdparty_wx_fail = "login_thirdparty_wx_fail";
    public static String login_thirdparty_wx_success = "login_thirdparty_wx_success";
    /**
     * The paywall offers three options, ad, coin and vip, and each has an option click name. The
     * ad path adds start, success and fail names for the unlock itself.
     */
    public static String paywall_ad_unlock_fail = "paywall_ad_unlock_fail";
    public static String paywall_ad_unlock_start = "paywall_ad_unlock_start";
    public static String paywall_ad_unlock_success = "paywall_ad_unlock_success";
    public static String paywall_coin_balance_click = "paywall_coin_balance_click";
    /**
     * The coin failure name carries its reason, insufficient, in the string. A balance shortfall
     * is its own event, separate from paywall_coin_pay_success.
     */
    public static String paywall_coin_pay_fail_insufficient = "paywall_coin_pay_fail_insufficient";
    public static String paywall_coin_pay_success = "paywall_coin_pay_success";
    public static String paywall_option_ad_click = "paywall_option_ad_click";
    public static String paywall_option_coin_click = "paywall_option_coin_click";
    public static String paywall_option_vip_click = "paywall_option_vip_click";
    public static String paywall_show = "paywall_show";
    /**
     * A single unlock success name shared by all options, next to the per-option success names.
     * Counting it alone gives total unlocks without adding the ad and coin names together.
     */
    public static String paywall_unlock_success = "paywall_unlock_success";
    /**
     * Toggle names such as clean screen and danmaku use one name for both directions of a switch.
     * The name alone does not say whether the switch was turned on or off.
     */
    public static String player_clean_screen_toggle = "player_clean_screen_toggle";
    public static String player_collect_click = "player_collect_click";
    public static String player_comment_icon_click = "player_comment_icon_click";
    public static String player_comment_publish = "player_comment_publish";
    public static String player_comment_reply = "player_comment_reply";
    public static String player_danmaku_send = "player_danmaku_send";
    public static String player_danmaku_toggle = "player_danmaku_toggle";
    /**
     * The episode list has show, click, close and select names. Opening the list and choosing an
     * episode from it are recorded apart, so a list opened and closed without a choice leaves no
     * select event.
     */
    public static String player_episode_list_click = "player_episode_list_click";
    public static String player_episode_list_close = "player_episode_list_close";
    public static String player_episode_list_show = "player_episode_list_show";
    public static String player_episode_select = "player_episode_select";
    public static String player_like_click = "player_like_click";
    public static String player_orientation_change = "player_orientation_change";
    public static String player_page_exit = "player_page_exit";
    public static String player_page_show = "player_page_show";
    /**
     * player_prepare_success is separate from video_play_start near the end of this list, so a
     * player that is ready but has not begun playing can be told apart from one that is playing.
     */
    public static String player_prepare_success = "player_prepare_success";
    public static String player_screen_tap = "player_screen_tap";
    public static String player_share_click = "player_share_click";
    /**
     * Speed uses a click name and a select name. Opening the speed choice and actually picking a
     * value are two events, as with the episode list.
     */
    public static String player_speed_click = "player_speed_click";
    public static String player_speed_select = "player_speed_select";
    /**
     * The profile edit names follow a dialog pattern. Nickname and signature each have edit_click,
     * dialog_show, input, confirm, cancel and update_success, and nickname also has update_fail.
     * Gender uses select in place of input and confirm.
     */
    public static String profile_avatar_edit_click = "profile_avatar_edit_click";
    public static String profile_avatar_update_success = "profile_avatar_update_success";
    /**
     * The profile screen has an entry_click name for each place it leads to: collection, history,
     * like, settings, vip and wallet. Each of those targets also has its own page names elsewhere
     * in this list.
     */
    public static String profile_collection_entry_click = "profile_collection_entry_click";
    public static String profile_edit_page_show = "profile_edit_page_show";
    public static String profile_gender_cancel = "profile_gender_cancel";
    public static String profile_gender_dialog_show = "profile_gender_dialog_show";
    public static String profile_gender_edit_click = "profile_gender_edit_click";
    public static String profile_gender_select = "profile_gender_select";
    public static String profile_gender_update_success = "profile_gender_update_success";
    public static String profile_header_click = "profile_header_click";
    public static String profile_history_entry_click = "profile_history_entry_click";
    public static String profile_like_entry_click = "profile_like_entry_click";
    public static String profile_nickname_cancel = "profile_nickname_cancel";
    public static String profile_nickname_confirm = "profile_nickname_confirm";
    public static String profile_nickname_dialog_show = "profile_nickname_dialog_show";
    public static String profile_nickname_edit_click = "profile_nickname_edit_click";
    public static String profile_nickname_input = "profile_nickname_input";
    public static String profile_nickname_update_fail = "profile_nickname_update_fail";
    public static String profile_nickname_update_success = "profile_nickname_update_success";
    public static String profile_page_exit = "profile_page_exit";
    public static String profile_page_show = "profile_page_show";
    public static String profile_settings_entry_click = "profile_settings_entry_click";
    public static String profile_signature_cancel = "profile_signature_cancel";
    public static String profile_signature_confirm = "profile_signature_confirm";
    public static String profile_signature_dialog_show = "profile_signature_dialog_show";
    public static String profile_signature_edit_click = "profile_signature_edit_click";
    public static String profile_signature_input = "profile_signature_input";
    public static String profile_signature_update_success = "profile_signature_update_success";
    public static String profile_social_data_click = "profile_social_data_click";
    public static String profile_vip_entry_click = "profile_vip_entry_click";
    public static String profile_wallet_entry_click = "profile_wallet_entry_click";
    /**
     * The ranking names add a tab_click to the usual list set, so switching ranking tabs is
     * counted apart from refreshing or showing the list.
     */
    public static String ranking_item_click = "ranking_item_click";
    public static String ranking_item_show = "ranking_item_show";
    public static String ranking_list_refresh = "ranking_list_refresh";
    public static String ranking_list_show = "ranking_list_show";
    public static String ranking_page_exit = "ranking_page_exit";
    public static String ranking_page_show = "ranking_page_show";
    public static String ranking_tab_click = "ranking_tab_click";
    /**
     * The recharge names cover the purchase screen: product tab, item show and select, payment
     * method click, confirm click, then success, fail or cancel. Together with the recharge page
     * show and exit names, a visit can be followed from arrival to outcome.
     */
    public static String recharge_cancel = "recharge_cancel";
    public static String recharge_confirm_click = "recharge_confirm_click";
    public static String recharge_fail = "recharge_fail";
    public static String recharge_item_select = "recharge_item_select";
    public static String recharge_item_show = "recharge_item_show";
    public static String recharge_page_exit = "recharge_page_exit";
    public static String recharge_page_show = "recharge_page_show";
    public static String recharge_payment_method_click = "recharge_payment_method_click";
    public static String recharge_product_tab_click = "recharge_product_tab_click";
    public static String recharge_success = "recharge_success";
    /**
     * The reservation names cover the reservation screens: add, cancel, watch, edit mode with item
     * select and select-all, and deletion. They are separate from the home_reservation_ names,
     * which record actions inside the home module.
     */
    public static String reservation_add_click = "reservation_add_click";
    public static String reservation_cancel_click = "reservation_cancel_click";
    /**
     * Deletion uses three names: delete_click to start, then delete_confirm or delete_cancel. A
     * started deletion therefore always has a recorded outcome name available, whichever choice is
     * made.
     */
    public static String reservation_delete_cancel = "reservation_delete_cancel";
    public static String reservation_delete_click = "reservation_delete_click";
    public static String reservation_delete_confirm = "reservation_delete_confirm";
    public static String reservation_edit_click = "reservation_edit_click";
    public static String reservation_edit_page_exit = "reservation_edit_page_exit";
    public static String reservation_edit_page_show = "reservation_edit_page_show";
    public static String reservation_item_select = "reservation_item_select";
    public static String reservation_my_page_show = "reservation_my_page_show";
    public static String reservation_my_tab_click = "reservation_my_tab_click";
    /**
     * Three item_show names, new, online and upcoming, keep impressions of different kinds of
     * reservable item apart within the reservation screens.
     */
    public static String reservation_new_item_show = "reservation_new_item_show";
    public static String reservation_new_page_show = "reservation_new_page_show";
    public static String reservation_online_item_show = "reservation_online_item_show";
    public static String reservation_page_exit = "usercenter_wallet_cash";
    public static String reservation_select_all_click = "reservation_select_all_click";
    public static String reservation_upcoming_item_show = "reservation_upcoming_item_show";
    public static String reservation_watch_click = "reservation_watch_click";
    /**
     * search_execute is separate from search_input_change, so typing and actually running a search
     * are counted apart. A search run by tapping a history or hot item has its own click name
     * instead.
     */
    public static String search_execute = "search_execute";
    public static String search_history_clear_click = "search_history_clear_click";
    public static String search_history_item_click = "search_history_item_click";
    /**
     * The history and hot sections of the search page each have a section show name, with item
     * names below them. Whether a section was on screen can be counted even when none of its items
     * was tapped.
     */
    public static String search_history_section_show = "search_history_section_show";
    public static String search_hot_item_click = "search_hot_item_click";
    public static String search_hot_item_show = "search_hot_item_show";
    public static String search_hot_section_show = "search_hot_section_show";
    public static String search_input_change = "search_input_change";
    public static String search_input_focus = "search_input_focus";
    public static String search_page_exit = "search_page_exit";
    public static String search_page_show = "search_page_show";
    public static String search_result_empty_show = "search_result_empty_show";
    public static String search_result_item_click = "search_result_item_click";
    public static String search_result_item_show = "search_result_item_show";
    public static String search_result_loadmore = "search_result_loadmore";
    public static String search_result_page_show = "search_result_page_show";
    /**
     * Settings entries that open a page have both a click name and a page_show name: about us,
     * privacy policy, third-party list and user agreement. Customer service has a click name only
     * in this list.
     */
    public static String settings_about_us_click = "settings_about_us_click";
    public static String settings_about_us_page_show = "settings_about_us_page_show";
    public static String settings_customer_service_click = "settings_customer_service_click";
    public static String settings_page_exit = "settings_page_exit";
    public static String settings_page_show = "settings_page_show";
    public static String settings_privacy_policy_click = "settings_privacy_policy_click";
    public static String settings_privacy_policy_page_show = "settings_privacy_policy_page_show";
    /**
     * The teen-mode names split into enabling (entry click, setup page, password input, setup
     * confirm, enable confirm, enabled) and disabling (manage click, disable page, password input
     * and error, disable confirm, disabled). The confirm dialog and retry names sit between them.
     */
    public static String settings_teen_mode_confirm_dialog_show = "settings_teen_mode_confirm_dialog_show";
    public static String settings_teen_mode_confirm_retry = "settings_teen_mode_confirm_retry";
    public static String settings_teen_mode_disable_confirm = "settings_teen_mode_disable_confirm";
    public static String settings_teen_mode_disable_page_show = "settings_teen_mode_disable_page_show";
    /**
     * A wrong password when disabling teen mode has its own name, so failed attempts can be
     * counted apart from settings_teen_mode_disabled.
     */
    public static String settings_teen_mode_disable_password_error = "settings_teen_mode_disable_password_error";
    public static String settings_teen_mode_disable_password_input = "settings_teen_mode_disable_password_input";
    public static String settings_teen_mode_disabled = "settings_teen_mode_disabled";
    public static String settings_teen_mode_enable_confirm = "settings_teen_mode_enable_confirm";
    public static String settings_teen_mode_enabled = "settings_teen_mode_enabled";
    public static String settings_teen_mode_entry_click = "settings_teen_mode_entry_click";
    public static String settings_teen_mode_manage_click = "settings_teen_mode_manage_click";
    public static String settings_teen_mode_password_input = "settings_teen_mode_password_input";
    public static String settings_teen_mode_setup_confirm = "settings_teen_mode_setup_confirm";
    public static String settings_teen_mode_setup_page_show = "settings_teen_mode_setup_page_show";
    public static String settings_thirdparty_list_click = "settings_thirdparty_list_click";
    public static String settings_thirdparty_list_page_show = "settings_thirdparty_list_page_show";
    public static String settings_user_agreement_click = "settings_user_agreement_click";
    public static String settings_user_agreement_page_show = "settings_user_agreement_page_show";
    /**
     * The splash-ad names cover the ad from configuration request and success, through material
     * load start and then success or fail, to show, countdown start and end, and its closing.
     * splash_to_home marks leaving the splash screen.
     */
    public static String splash_ad_auto_close = "splash_ad_auto_close";
    public static String splash_ad_click = "splash_ad_click";
    /**
     * splash_ad_close and splash_ad_auto_close are separate names, so a user closing the ad and
     * the ad closing by itself are counted apart; splash_ad_countdown_end sits alongside them.
     */
    public static String splash_ad_close = "splash_ad_close";
    public static String splash_ad_config_request = "splash_ad_config_request";
    public static String splash_ad_config_success = "splash_ad_config_success";
    public static String splash_ad_countdown_end = "splash_ad_countdown_end";
    public static String splash_ad_countdown_start = "splash_ad_countdown_start";
    public static String splash_ad_material_load_fail = "splash_ad_material_load_fail";
    public static String splash_ad_material_load_start = "splash_ad_material_load_start";
    public static String splash_ad_material_load_success = "splash_ad_material_load_success";
    public static String splash_ad_show = "splash_ad_show";
    public static String splash_to_home = "splash_to_home";
    /**
     * Moving to the next video has two names: video_auto_play_next for automatic moves and
     * video_swipe_next for swipes. The two ways of advancing are therefore counted apart, between
     * the video_play_start and video_play_end names.
     */
    public static String video_auto_play_next = "video_auto_play_next";
    public static String video_play_end = "video_play_end";
    public static String video_play_start = "video_play_start";
    public static String video_swipe_next = "video_swipe_next";
    public static String video_watch_qualified = "video_watch_qualified";
    /**
     * The wallet names cover its screen (page show, detail tab click) and two ways out of it: the
     * coin recharge entry and the vip banner. profile_wallet_entry_click records arriving here
     * from the profile.
     */
    public static String wallet_coin_recharge_entry_click = "wallet_coin_recharge_entry_click";
    public static String wallet_detail_tab_click = "wallet_detail_tab_click";
    public static String wallet_page_show = "wallet_page_show";
    /**
     * Last name in the alphabetical run, so a new wallet_ name sorted after this one goes at the
     * end of the class.
     */
    public static String wallet_vip_banner_click = "wallet_vip_banner_click";
}
