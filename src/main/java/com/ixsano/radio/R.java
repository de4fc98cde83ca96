package com.ixsano.radio;

public final class R {
    public static final class anim {
        public static final int linear_interpolator=0x7f040000;
        public static final int pulse=0x7f040001;
        public static final int rotate=0x7f040002;
        public static final int shrinkspin=0x7f040003;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f050001;
        public static final int blue=0x7f050002;
        public static final int bluishgrey=0x7f050007;
        public static final int clay=0x7f05000a;
        public static final int darkgrey=0x7f050004;
        public static final int darkorange=0x7f050005;
        public static final int green=0x7f05000c;
        public static final int grey=0x7f050009;
        public static final int lightblue=0x7f05000b;
        public static final int orange=0x7f050006;
        public static final int red=0x7f050003;
        public static final int white=0x7f050000;
        public static final int yellow=0x7f050008;
    }
    public static final class drawable {
        public static final int badge=0x7f020000;
        public static final int badgeselected=0x7f020001;
        public static final int deeporange=0x7f020002;
        public static final int favorites=0x7f020003;
        public static final int favoritesdis=0x7f020004;
        public static final int generation=0x7f020005;
        public static final int generationselected=0x7f020006;
        public static final int hindiradioz=0x7f020007;
        public static final int ic_menu_music=0x7f020008;
        public static final int icon=0x7f020009;
        public static final int listdivider=0x7f02000a;
        public static final int microphone=0x7f02000b;
        public static final int microphoneselected=0x7f02000c;
        public static final int music=0x7f02000d;
        public static final int musicselected=0x7f02000e;
        public static final int notify=0x7f02000f;
        public static final int okbutton=0x7f020010;
        public static final int paypal=0x7f020011;
        public static final int playsvg=0x7f020012;
        public static final int refreshsvg=0x7f020013;
        public static final int simpleorange=0x7f020014;
        public static final int simpleorange1=0x7f020015;
        public static final int splash=0x7f020016;
        public static final int stopsvg=0x7f020017;
        public static final int thumb=0x7f020018;
        public static final int upgrade=0x7f020019;
        public static final int visit=0x7f02001a;
        public static final int wallpapers=0x7f02001b;
    }
    public static final class id {
        public static final int Button01=0x7f070009;
        public static final int about=0x7f070006;
        public static final int adwhirl=0x7f07000a;
        public static final int bitrates=0x7f07000e;
        public static final int classicplaylist=0x7f070001;
        public static final int contact=0x7f070007;
        public static final int description=0x7f07000d;
        public static final int descrow=0x7f07000c;
        public static final int divider=0x7f070002;
        public static final int favorites=0x7f070013;
        public static final int favoritesdis=0x7f070014;
        public static final int houseadplay=0x7f07000f;
        public static final int houseadplays=0x7f070003;
        public static final int llplaylist=0x7f070000;
        public static final int nowPlaying=0x7f070015;
        public static final int paypal=0x7f070008;
        public static final int playingstation=0x7f070011;
        public static final int playstatus=0x7f070010;
        public static final int process=0x7f070012;
        public static final int seek=0x7f070017;
        public static final int splashscreen=0x7f070018;
        public static final int stationname=0x7f07000b;
        public static final int streamStatus=0x7f070016;
        public static final int title=0x7f070004;
        public static final int upgrade=0x7f070005;
    }
    public static final class layout {
        public static final int classic=0x7f030000;
        public static final int custom=0x7f030001;
        public static final int customshape=0x7f030002;
        public static final int customtabshape=0x7f030003;
        public static final int favorite=0x7f030004;
        public static final int interact=0x7f030005;
        public static final int main=0x7f030006;
        public static final int playlistrow=0x7f030007;
        public static final int playtab=0x7f030008;
        public static final int progress=0x7f030009;
        public static final int selectbackground=0x7f03000a;
        public static final int selectedshape=0x7f03000b;
        public static final int selectedtabshape=0x7f03000c;
        public static final int selecttabbackground=0x7f03000d;
        public static final int splash=0x7f03000e;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int nprapi=0x7f060000;
    }
}
