package com.notification.flash.alerts.oncallsms;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
        public static final int overlayHeight=0x7f010001;
        public static final int overlayScrollThumbWidth=0x7f010003;
        public static final int overlayTextSize=0x7f010002;
        public static final int overlayWidth=0x7f010000;
    }
    public static final class color {
        public static final int green=0x7f040002;
        public static final int grey=0x7f040001;
        public static final int white=0x7f040000;
    }
    public static final class dimen {
        public static final int action_bar=0x7f05000e;
        public static final int bar_lay_h=0x7f05000b;
        public static final int bm_w=0x7f050011;
        public static final int btn_h=0x7f050002;
        public static final int btn_lay=0x7f050000;
        public static final int btn_w=0x7f050001;
        public static final int chck_h=0x7f05000a;
        public static final int chck_lay_h=0x7f050008;
        public static final int chck_w=0x7f050009;
        public static final int mar_left=0x7f050004;
        public static final int mar_right=0x7f050005;
        public static final int mar_side=0x7f05000f;
        public static final int mar_top=0x7f050006;
        public static final int seek_w=0x7f05000c;
        public static final int sm_lay_h=0x7f050003;
        public static final int sms_lay_h=0x7f05000d;
        public static final int text_size=0x7f050007;
        public static final int text_size_cap=0x7f050010;
    }
    public static final class drawable {
        public static final int btn_selector=0x7f020000;
        public static final int checker=0x7f020001;
        public static final int my_logo=0x7f020002;
        public static final int off_btn=0x7f020003;
        public static final int on_btn=0x7f020004;
        public static final int progress=0x7f020005;
        public static final int radio_empty=0x7f020006;
        public static final int radio_fill=0x7f020007;
        public static final int seek_handle=0x7f020008;
        public static final int sep_bar=0x7f020009;
        public static final int slider_black=0x7f02000a;
        public static final int slider_white=0x7f02000b;
        public static final int splash_screen=0x7f02000c;
        public static final int tab_bg=0x7f02000d;
        public static final int tab_btn=0x7f02000e;
        public static final int tab_btn_press=0x7f02000f;
        public static final int title_bar=0x7f020010;
        public static final int toggler=0x7f020011;
    }
    public static final class id {
        public static final int SecondaryProgress=0x01010000;
        public static final int amount_rate_txt=0x7f08000b;
        public static final int amount_txt=0x7f080009;
        public static final int banner=0x7f08001a;
        public static final int banner_modes=0x7f080022;
        public static final int banner_setting=0x7f08000f;
        public static final int dialog=0x7f080000;
        public static final int dialog_header=0x7f080001;
        public static final int dialog_no=0x7f080004;
        public static final int dialog_title=0x7f080002;
        public static final int dialog_yes=0x7f080003;
        public static final int enableapp_chk=0x7f080012;
        public static final int enableapp_tv=0x7f080011;
        public static final int falshoncall_chk=0x7f080014;
        public static final int fast=0x7f080017;
        public static final int flash_btn=0x7f080018;
        public static final int flash_interval_txt=0x7f080006;
        public static final int flashoncall_tv=0x7f080013;
        public static final int flashonsms_tv=0x7f080015;
        public static final int header=0x7f08001b;
        public static final int interval_txt=0x7f080008;
        public static final int modes_btn=0x7f080019;
        public static final int normal_check=0x7f08001d;
        public static final int normal_txt=0x7f08001c;
        public static final int seekamount_seek=0x7f08000a;
        public static final int seekinterval_seek=0x7f080007;
        public static final int seeksms_seek=0x7f08000d;
        public static final int silent_check=0x7f08001f;
        public static final int silent_txt=0x7f08001e;
        public static final int sms_txt=0x7f08000c;
        public static final int smsrate_txt=0x7f08000e;
        public static final int textflash_chk=0x7f080016;
        public static final int top=0x7f080005;
        public static final int unknown=0x7f080010;
        public static final int vibrate_check=0x7f080021;
        public static final int vibrate_txt=0x7f080020;
    }
    public static final class layout {
        public static final int activity_splash=0x7f030000;
        public static final int dialog_tab=0x7f030001;
        public static final int flashrate_setting=0x7f030002;
        public static final int main_activity=0x7f030003;
        public static final int ring_modes=0x7f030004;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_lock=0x7f060002;
        public static final int app_name=0x7f060000;
        public static final int banner=0x7f06000c;
        public static final int dialog_no=0x7f060013;
        public static final int dialog_title=0x7f060011;
        public static final int dialog_yes=0x7f060012;
        public static final int flash_call=0x7f060003;
        public static final int flash_settings=0x7f06000e;
        public static final int flash_sms=0x7f060004;
        public static final int flashamount=0x7f060007;
        public static final int flashinterval=0x7f060006;
        public static final int flashsms=0x7f060008;
        public static final int full=0x7f06000d;
        public static final int modes_setting=0x7f060010;
        public static final int normal_mode=0x7f060009;
        public static final int ringer_modes=0x7f06000f;
        public static final int silent_mode=0x7f06000a;
        public static final int vibrate_mode=0x7f06000b;
        public static final int zero=0x7f060005;
    }
    public static final class style {
        public static final int DialogTheme=0x7f070000;
    }
    public static final class styleable {
        /** Attributes that can be used with a CustomFastScrollView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #CustomFastScrollView_overlayHeight com.notification.flash.alerts.oncallsms:overlayHeight}</code></td><td></td></tr>
           <tr><td><code>{@link #CustomFastScrollView_overlayScrollThumbWidth com.notification.flash.alerts.oncallsms:overlayScrollThumbWidth}</code></td><td></td></tr>
           <tr><td><code>{@link #CustomFastScrollView_overlayTextSize com.notification.flash.alerts.oncallsms:overlayTextSize}</code></td><td></td></tr>
           <tr><td><code>{@link #CustomFastScrollView_overlayWidth com.notification.flash.alerts.oncallsms:overlayWidth}</code></td><td></td></tr>
           </table>
           @see #CustomFastScrollView_overlayHeight
           @see #CustomFastScrollView_overlayScrollThumbWidth
           @see #CustomFastScrollView_overlayTextSize
           @see #CustomFastScrollView_overlayWidth
         */
        public static final int[] CustomFastScrollView={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
        };
        public static final int CustomFastScrollView_overlayHeight=1;
        public static final int CustomFastScrollView_overlayScrollThumbWidth=3;
        public static final int CustomFastScrollView_overlayTextSize=2;
        public static final int CustomFastScrollView_overlayWidth=0;
    };
}
