package com.renletix.sufi;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int background1=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int icon=0x7f020003;
        public static final int mybutton=0x7f020004;
        public static final int next=0x7f020005;
        public static final int play=0x7f020006;
        public static final int prev=0x7f020007;
        public static final int stop=0x7f020008;
    }
    public static final class id {
        public static final int account_balance_layout=0x7f080003;
        public static final int adView=0x7f080012;
        public static final int ayetel_icons=0x7f080016;
        public static final int ayeteltext1=0x7f080002;
        public static final int ayeteltext2=0x7f08001c;
        public static final int ayeteltext6=0x7f080014;
        public static final int ayeteltext7=0x7f080024;
        public static final int ayeteltextbreath=0x7f080015;
        public static final int ayeteltextcolor=0x7f08001d;
        public static final int ayeteltextdeep=0x7f08001e;
        public static final int ayeteltextemotion=0x7f08001f;
        public static final int ayeteltextguide=0x7f080020;
        public static final int ayeteltextheal=0x7f080022;
        public static final int ayeteltextmystic=0x7f080023;
        public static final int ayeteltextpure=0x7f080025;
        public static final int ayeteltextsaba=0x7f080026;
        public static final int ayeteltextsilk=0x7f080027;
        public static final int ayeteltextsooth=0x7f080029;
        public static final int ayeteltextsoul=0x7f08002a;
        public static final int button1=0x7f080004;
        public static final int button10=0x7f08000d;
        public static final int button11=0x7f08000e;
        public static final int button12=0x7f08000f;
        public static final int button13=0x7f080010;
        public static final int button14=0x7f080011;
        public static final int button2=0x7f080005;
        public static final int button3=0x7f080006;
        public static final int button4=0x7f080007;
        public static final int button5=0x7f080008;
        public static final int button6=0x7f080009;
        public static final int button7=0x7f08000a;
        public static final int button8=0x7f08000b;
        public static final int button9=0x7f08000c;
        public static final int lin=0x7f080001;
        public static final int next=0x7f08001a;
        public static final int play=0x7f080018;
        public static final int previous=0x7f080017;
        public static final int relative0=0x7f080000;
        public static final int relative1=0x7f08001b;
        public static final int relative2=0x7f080021;
        public static final int relative3=0x7f080028;
        public static final int relative5=0x7f080013;
        public static final int stop=0x7f080019;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int breath=0x7f030001;
        public static final int calm=0x7f030002;
        public static final int color=0x7f030003;
        public static final int deep=0x7f030004;
        public static final int emotion=0x7f030005;
        public static final int guide=0x7f030006;
        public static final int heal=0x7f030007;
        public static final int mystic=0x7f030008;
        public static final int peace=0x7f030009;
        public static final int pure=0x7f03000a;
        public static final int saba=0x7f03000b;
        public static final int silk=0x7f03000c;
        public static final int sooth=0x7f03000d;
        public static final int soul=0x7f03000e;
    }
    public static final class raw {
        public static final int a1=0x7f040000;
        public static final int a10=0x7f040001;
        public static final int a11=0x7f040002;
        public static final int a2=0x7f040003;
        public static final int a3=0x7f040004;
        public static final int a4=0x7f040005;
        public static final int a5=0x7f040006;
        public static final int a6=0x7f040007;
        public static final int a7=0x7f040008;
        public static final int a8=0x7f040009;
        public static final int a9=0x7f04000a;
    }
    public static final class string {
        public static final int a10=0x7f06000b;
        public static final int a11=0x7f06000c;
        public static final int a12=0x7f06000d;
        public static final int a13=0x7f06000e;
        public static final int a14=0x7f06000f;
        public static final int a2=0x7f060003;
        public static final int a3=0x7f060004;
        public static final int a4=0x7f060005;
        public static final int a5=0x7f060006;
        public static final int a6=0x7f060007;
        public static final int a7=0x7f060008;
        public static final int a8=0x7f060009;
        public static final int a9=0x7f06000a;
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
        public static final int love1=0x7f060010;
        public static final int love10=0x7f060019;
        public static final int love11=0x7f06001a;
        public static final int love12=0x7f06001b;
        public static final int love13=0x7f06001c;
        public static final int love14=0x7f06001d;
        public static final int love2=0x7f060011;
        public static final int love3=0x7f060012;
        public static final int love4=0x7f060013;
        public static final int love5=0x7f060014;
        public static final int love6=0x7f060015;
        public static final int love7=0x7f060016;
        public static final int love8=0x7f060017;
        public static final int love9=0x7f060018;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
