package me.melnevik.lrcview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int lrcAnimationDuration = 2130969063;
        public static int lrcCurrentTextColor = 2130969064;
        public static int lrcDividerHeight = 2130969065;
        public static int lrcLabel = 2130969066;
        public static int lrcNormalTextColor = 2130969067;
        public static int lrcPadding = 2130969068;
        public static int lrcPlayDrawable = 2130969069;
        public static int lrcTextSize = 2130969070;
        public static int lrcTimeTextColor = 2130969071;
        public static int lrcTimeTextSize = 2130969072;
        public static int lrcTimelineColor = 2130969073;
        public static int lrcTimelineHeight = 2130969074;
        public static int lrcTimelineTextColor = 2130969075;
    }

    public static final class color {
        private color() {}

        public static int lrc_current_text_color = 2131099757;
        public static int lrc_normal_text_color = 2131099758;
        public static int lrc_time_text_color = 2131099759;
        public static int lrc_timeline_color = 2131099760;
        public static int lrc_timeline_text_color = 2131099761;
    }

    public static final class dimen {
        private dimen() {}

        public static int lrc_divider_height = 2131165381;
        public static int lrc_drawable_width = 2131165382;
        public static int lrc_text_size = 2131165383;
        public static int lrc_time_text_size = 2131165384;
        public static int lrc_time_width = 2131165385;
        public static int lrc_timeline_height = 2131165386;
    }

    public static final class drawable {
        private drawable() {}

        public static int lrc_play = 2131231051;
    }

    public static final class integer {
        private integer() {}

        public static int lrc_animation_duration = 2131427339;
    }

    public static final class string {
        private string() {}

        public static int lrc_label = 2131886224;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] LrcView = {2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075};
        public static int LrcView_lrcAnimationDuration = 0;
        public static int LrcView_lrcCurrentTextColor = 1;
        public static int LrcView_lrcDividerHeight = 2;
        public static int LrcView_lrcLabel = 3;
        public static int LrcView_lrcNormalTextColor = 4;
        public static int LrcView_lrcPadding = 5;
        public static int LrcView_lrcPlayDrawable = 6;
        public static int LrcView_lrcTextSize = 7;
        public static int LrcView_lrcTimeTextColor = 8;
        public static int LrcView_lrcTimeTextSize = 9;
        public static int LrcView_lrcTimelineColor = 10;
        public static int LrcView_lrcTimelineHeight = 11;
        public static int LrcView_lrcTimelineTextColor = 12;
    }
}
