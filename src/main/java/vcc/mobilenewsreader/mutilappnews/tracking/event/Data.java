package vcc.mobilenewsreader.mutilappnews.tracking.event;

public interface Data {
    //Event log
    //TODO phan log cho ung dung
    enum Event {
        OPEN_APP(1), //mở app
        CLOSE_APP(10), //đóng app (natural)
        PAUSE_APP(11), //exit app
        RESUME_APP(12),
        OPEN_NEW(2), //mở bài viết
        CLOSE_NEWS(4), //đóng trang bài viết
        OPEN_PAGE(7), //mở trang
        CLOSE_PAGE(5), //đóng trang
        SCROLL_PAGE(6), //trạng thái đọc
        SCROLL_NEW_DETAIL(3),
        CRASH_APP(13),
        READ_SAPO(14),
        LOGIN_FIRST(17),
        FIRST_OPEN_APP(18),
        UPDATE_APP(19),
        SCROLL_PAGE_NEW(22),
        //TODO phan log cho bai viet
        CLICK_BUTTON(2001),
        READ_TOPIC_IN_LIST(2005),
        CLICK_MENU_TAP(2006),
        CLICK_MENU_ITEM(2007),
        GET_NOTIFY(2008),
        CLICK_NOTIFY(2009),
        //TODO phan login, logout
        LOGIN_AND_OUT(3003),
        LOG_IN_APP(3004),
        LOG_OUT_APP(3005),
        //TODO log check click vao tag
        CLICK_TAG(3030),
        VIEW_TAG(3031),
        //TODO phan log cho video
        VIDEO_LOAD(1001),
        VIDEO_PLAY(1002),
        VIDEO_REPLAY(1003),
        VIDEO_RESUME(1005),
        VIDEO_SEEK(1006),
        VIDEO_POLL(1010),
        VIDEO_STARTS(1011),
        VIDEO_BUFFERECEIVER(1012),
        VIDEO_ERROR(1013),
        VIDEO_PLAY_25(1014),
        VIDEO_PLAY_50(1015),
        VIDEO_PLAY_75(1016),
        VIDEO_PLAY_100(1017),
        VIDEO_ACTION_3S(1018), //truong hop 3s
        VIDEO_PLAY_ADS(1050),
        VIDEO_POLL_ADS(1051),
        VIDEO_CLICK_ADS(1052),
        VIDEO_TIME_ADS_25(1053),
        VIDEO_TIME_ADS_50(1054),
        VIDEO_TIME_ADS_75(1055),
        VIDEO_TIME_ADS_100(1056),

        VIDEO_PAUSE(1004);

        private int id;

        Event(int id) {
            this.id = id;
        }

        public int getId() {
            return this.id;
        }
    }
}
