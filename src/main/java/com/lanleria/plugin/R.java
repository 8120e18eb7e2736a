package com.lanleria.plugin;

public final class R {

	
    public static final class menu {
		
        public static final int plugin=0x7f090000;
    }

	public static final class layout {
		
		public static final int activity_plugin=0x7f030000;
		public static final int hockeyapp_activity_expiry_info = 0x7f030001;
		public static final int hockeyapp_activity_feedback = 0x7f030002;
		public static final int hockeyapp_activity_login = 0x7f030003;
		public static final int hockeyapp_activity_update = 0x7f030004;
		public static final int hockeyapp_fragment_update = 0x7f030005;
		public static final int hockeyapp_view_feedback_message = 0x7f030006;
		public static final int main = 0x7f030007;
		public static final int status_bar_ongoing_event_progress_bar=0x7f030008;
	}

    public static final class drawable {

        public static final int app_icon=0x7f020000;

        public static final int hockeyapp_btn_background=0x7f020001;

        public static final int ic_launcher=0x7f020002;

        public static final int notification_icon=0x7f020003;

        public static final int notify_panel_notification_icon_bg=0x7f020004;
    }

    public static final class style {

        public static final int AppBaseTheme=0x7f060000;

        public static final int AppTheme=0x7f060001;

        public static final int NotificationText=0x7f060002;

        public static final int NotificationTextShadow=0x7f060003;

        public static final int NotificationTitle=0x7f060004;

        public static final int ButtonBackground = 0x7f060005;
        public static final int NotificationTextSecondary = 0x7f060006;
        public static final int HockeyApp_ButtonStyle = 0x7f060007;
        public static final int HockeyApp_EditTextStyle = 0x7f060008;
        public static final int HockeyApp_SingleLineInputStyle = 0x7f060009;
        public static final int VrActivityTheme = 0x7f06000a;
        public static final int UnityThemeSelector = 0x7f06000b;
    }

    public static final class dimen {

        public static final int activity_horizontal_margin=0x7f050000;

        public static final int activity_vertical_margin=0x7f050001;
    }

    public static final class id {

        public static final int action_settings=0x7f0a0034;

        public static final int appIcon=0x7f0a002d;

        public static final int approveCellular=0x7f0a0026;

        public static final int buttonRow=0x7f0a0029;

        public static final int button_add_response=0x7f0a000d;

        public static final int button_attachment=0x7f0a0008;

        public static final int button_login=0x7f0a0012;

        public static final int button_refresh=0x7f0a000e;

        public static final int button_send=0x7f0a0009;

        public static final int button_update=0x7f0a0016;

        public static final int cancelButton=0x7f0a0025;

        public static final int description=0x7f0a0033;

        public static final int downloaderDashboard=0x7f0a001e;

        public static final int input_email=0x7f0a0004;

        public static final int input_message=0x7f0a0006;

        public static final int input_name=0x7f0a0003;

        public static final int input_password=0x7f0a0011;

        public static final int input_subject=0x7f0a0005;

        public static final int label_author=0x7f0a0018;

        public static final int label_date=0x7f0a0019;

        public static final int label_last_updated=0x7f0a000b;

        public static final int label_message=0x7f0a0000;

        public static final int label_text=0x7f0a001a;

        public static final int label_title=0x7f0a0014;

        public static final int label_version=0x7f0a0015;

        public static final int list_attachments=0x7f0a001b;

        public static final int list_feedback_messages=0x7f0a000f;

        public static final int notificationLayout=0x7f0a002c;

        public static final int pauseButton=0x7f0a0024;

        public static final int progressAsFraction=0x7f0a001f;

        public static final int progressAsPercentage=0x7f0a0020;

        public static final int progressAverageSpeed=0x7f0a0022;

        public static final int progressBar=0x7f0a0021;

        public static final int progressTimeRemaining=0x7f0a0023;

        public static final int progress_bar=0x7f0a0032;

        public static final int progress_bar_frame=0x7f0a0031;

        public static final int progress_text=0x7f0a002e;

        public static final int resumeOverCellular=0x7f0a002a;

        public static final int textPausedParagraph1=0x7f0a0027;

        public static final int textPausedParagraph2=0x7f0a0028;

        public static final int text_headline=0x7f0a0010;

        public static final int time_remaining=0x7f0a0030;

        public static final int title=0x7f0a002f;

        public static final int view_header=0x7f0a0013;

        public static final int web_update_details = 0x7f0a0017;
        public static final int wifiSettingsButton = 0x7f0a002b;
        public static final int splashImage = 0x7f0a001c;
        public static final int statusText = 0x7f0a001d;
        public static final int wrapper_attachments = 0x7f0a0007;
        public static final int wrapper_feedback = 0x7f0a0002;
        public static final int wrapper_feedback_scroll = 0x7f0a0001;
        public static final int wrapper_messages = 0x7f0a000a;
        public static final int wrapper_messages_buttons = 0x7f0a000c;
    }

    public static final class color {
        public static final int hockeyapp_background_light = 0x7f080001;
        public static final int hockeyapp_background_white = 0x7f080002;
        public static final int hockeyapp_button_background = 0x7f080003;
        public static final int hockeyapp_button_background_pressed = 0x7f080004;
        public static final int hockeyapp_button_background_selected = 0x7f080005;
        public static final int hockeyapp_text_black = 0x7f080006;
        public static final int hockeyapp_text_light = 0x7f080007;
        public static final int hockeyapp_text_normal = 0x7f080008;
        public static final int hockeyapp_text_white = 0x7f080009;
        public static final int hockeyapp_background_header = 0x7f080000;
    }

	public static final class string {
		
        public static final int app_name=0x7f070001;
		public static final int hockeyapp_crash_dialog_title=0x7f07002a;
		public static final int hockeyapp_crash_dialog_message=0x7f070026;
		public static final int hockeyapp_crash_dialog_negative_button=0x7f070027;
		public static final int hockeyapp_crash_dialog_neutral_button=0x7f070028;
		public static final int hockeyapp_crash_dialog_positive_button=0x7f070029;
		public static final int hockeyapp_crash_dialog_app_name_fallback=0x7f070025;
		public static final int hello_world=0x7f070002;
		public static final int text_paused_cellular=0x7f070003;
		public static final int text_paused_cellular_2=0x7f070004;
		public static final int action_settings=0x7f070000;
		public static final int text_button_resume_cellular=0x7f070005;
		public static final int text_button_wifi_settings=0x7f070006;
		public static final int text_verifying_download=0x7f070007;
		public static final int text_validation_complete=0x7f070008;
		public static final int text_validation_failed=0x7f070009;
		public static final int text_button_pause=0x7f07000a;
		public static final int text_button_resume=0x7f07000b;
		public static final int text_button_cancel=0x7f07000c;
		public static final int text_button_cancel_verify=0x7f07000d;
		public static final int notification_download_complete=0x7f07000e;
		public static final int notification_download_failed=0x7f07000f;
		public static final int state_unknown=0x7f070010;
		public static final int state_idle=0x7f070011;
		public static final int state_fetching_url=0x7f070012;
		public static final int state_connecting=0x7f070013;
		public static final int state_downloading=0x7f070014;
		public static final int state_completed=0x7f070015;
		public static final int state_paused_network_unavailable=0x7f070016;
		public static final int state_paused_network_setup_failure=0x7f070017;
		public static final int state_paused_by_request=0x7f070018;
		public static final int state_paused_wifi_unavailable=0x7f070019;
		public static final int state_paused_wifi_disabled=0x7f07001a;
		public static final int state_paused_roaming=0x7f07001b;
		public static final int state_paused_sdcard_unavailable=0x7f07001c;
		public static final int state_failed_unlicensed=0x7f07001d;
		public static final int state_failed_fetching_url=0x7f07001e;
		public static final int state_failed_sdcard_full=0x7f07001f;
		public static final int state_failed_cancelled=0x7f070020;
		public static final int state_failed=0x7f070021;
		public static final int kilobytes_per_second=0x7f070022;
		public static final int time_remaining=0x7f070023;
		public static final int time_remaining_notification=0x7f070024;
		public static final int hockeyapp_dialog_error_title=0x7f07002c;
		public static final int hockeyapp_dialog_positive_button=0x7f07002e;
		public static final int hockeyapp_dialog_negative_button=0x7f07002d;
		public static final int hockeyapp_dialog_error_message=0x7f07002b;
		public static final int hockeyapp_download_failed_dialog_negative_button = 0x7f070030;
		public static final int hockeyapp_download_failed_dialog_positive_button = 0x7f070031;
		public static final int hockeyapp_download_failed_dialog_message = 0x7f07002f;
		public static final int hockeyapp_download_failed_dialog_title = 0x7f070032;
		public static final int hockeyapp_error_no_network_message = 0x7f070033;
		public static final int hockeyapp_expiry_info_text = 0x7f070034;
		public static final int hockeyapp_expiry_info_title = 0x7f070035;
		public static final int hockeyapp_feedback_attach_file = 0x7f070036;
		public static final int hockeyapp_feedback_attach_picture = 0x7f070037;
		public static final int hockeyapp_feedback_attachment_button_text = 0x7f070038;
		public static final int hockeyapp_feedback_attachment_error = 0x7f070039;
		public static final int hockeyapp_feedback_attachment_loading = 0x7f07003a;
		public static final int hockeyapp_feedback_email_hint = 0x7f07003b;
		public static final int hockeyapp_feedback_email_hint_required = 0x7f07003c;
		public static final int hockeyapp_feedback_failed_text = 0x7f07003d;
		public static final int hockeyapp_feedback_failed_title = 0x7f07003e;
		public static final int hockeyapp_feedback_fetching_feedback_text = 0x7f07003f;
		public static final int hockeyapp_feedback_generic_error = 0x7f070040;
		public static final int hockeyapp_feedback_last_updated_text = 0x7f070041;
		public static final int hockeyapp_feedback_max_attachments_allowed = 0x7f070042;
		public static final int hockeyapp_feedback_message_hint = 0x7f070043;
		public static final int hockeyapp_feedback_message_hint_required = 0x7f070044;
		public static final int hockeyapp_feedback_name_hint = 0x7f070045;
		public static final int hockeyapp_feedback_name_hint_required = 0x7f070046;
		public static final int hockeyapp_feedback_refresh_button_text = 0x7f070047;
		public static final int hockeyapp_feedback_response_button_text = 0x7f070048;
		public static final int hockeyapp_feedback_select_file = 0x7f070049;
		public static final int hockeyapp_feedback_select_picture = 0x7f07004a;
		public static final int hockeyapp_feedback_send_button_text = 0x7f07004b;
		public static final int hockeyapp_feedback_send_generic_error = 0x7f07004c;
		public static final int hockeyapp_feedback_send_network_error = 0x7f07004d;
		public static final int hockeyapp_feedback_sending_feedback_text = 0x7f07004e;
		public static final int hockeyapp_feedback_subject_hint = 0x7f07004f;
		public static final int hockeyapp_feedback_subject_hint_required = 0x7f070050;
		public static final int hockeyapp_feedback_title = 0x7f070051;
		public static final int hockeyapp_feedback_validate_email_empty = 0x7f070052;
		public static final int hockeyapp_feedback_validate_email_error = 0x7f070053;
		public static final int hockeyapp_feedback_validate_name_error = 0x7f070054;
		public static final int hockeyapp_feedback_validate_subject_error = 0x7f070055;
		public static final int hockeyapp_feedback_validate_text_error = 0x7f070056;
		public static final int hockeyapp_login_email_hint = 0x7f070057;
		public static final int hockeyapp_login_email_hint_required = 0x7f070058;
		public static final int hockeyapp_login_headline_text = 0x7f070059;
		public static final int hockeyapp_login_headline_text_email_only = 0x7f07005a;
		public static final int hockeyapp_login_login_button_text = 0x7f07005b;
		public static final int hockeyapp_login_missing_credentials_toast = 0x7f07005c;
		public static final int hockeyapp_login_password_hint = 0x7f07005d;
		public static final int hockeyapp_login_password_hint_required = 0x7f07005e;
		public static final int hockeyapp_paint_dialog_message = 0x7f07005f;
		public static final int hockeyapp_paint_dialog_negative_button = 0x7f070060;
		public static final int hockeyapp_paint_dialog_neutral_button = 0x7f070061;
		public static final int hockeyapp_paint_dialog_positive_button = 0x7f070062;
		public static final int hockeyapp_paint_indicator_toast = 0x7f070063;
		public static final int hockeyapp_paint_menu_clear = 0x7f070064;
		public static final int hockeyapp_paint_menu_save = 0x7f070065;
		public static final int hockeyapp_paint_menu_undo = 0x7f070066;
		public static final int hockeyapp_permission_dialog_negative_button = 0x7f070067;
		public static final int hockeyapp_permission_dialog_positive_button = 0x7f070068;
		public static final int hockeyapp_permission_update_message = 0x7f070069;
		public static final int hockeyapp_permission_update_title = 0x7f07006a;
		public static final int hockeyapp_update_button = 0x7f07006b;
		public static final int hockeyapp_update_dialog_message = 0x7f07006c;
		public static final int hockeyapp_update_dialog_negative_button = 0x7f07006d;
		public static final int hockeyapp_update_dialog_positive_button = 0x7f07006e;
		public static final int hockeyapp_update_dialog_title = 0x7f07006f;
		public static final int hockeyapp_update_mandatory_toast = 0x7f070070;
		public static final int hockeyapp_update_version_details_label = 0x7f070071;
	}

	public static final class attr {}
	
    public static final class integer {

        public static final int google_play_services_version=0x7f040000;
    }
}
