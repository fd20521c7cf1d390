package com.talvaza.app;

public final class R {

    private R() {
    }

    public static final class id {

        public static int btnDisconnect = 2131230818;

        public static int btnMasuk = 2131230819;

        public static int btnNfcClose = 2131230820;

        public static int btnRefresh = 2131230821;

        public static int btnRetry = 2131230822;

        public static int btnTestPrint = 2131230823;

        public static int ivConnected = 2131230955;

        public static int ivLogo = 2131230956;

        public static int layoutConnected = 2131230961;

        public static int nfcOverlay = 2131231040;

        public static int offlineLayout = 2131231050;

        public static int progressBar = 2131231086;

        public static int rvDevices = 2131231100;

        public static int swipeRefresh = 2131231163;

        public static int tvAppName = 2131231210;

        public static int tvAppNameFull = 2131231211;

        public static int tvConnectedName = 2131231212;

        public static int tvDeviceAddress = 2131231213;

        public static int tvDeviceName = 2131231214;

        public static int tvNoPaired = 2131231215;

        public static int tvTagline = 2131231216;

        public static int tvVersion = 2131231217;

        public static int tvWelcomeSubtitle = 2131231218;

        public static int tvWelcomeTitle = 2131231219;

        public static int webView = 2131231234;

        private id() {
        }
    }

    public static final class color {

        public static int accent = 2131034137;

        public static int background = 2131034142;

        public static int error = 2131034203;

        public static int gradient_end = 2131034208;

        public static int gradient_start = 2131034209;

        public static int primary = 2131034865;

        public static int primary_dark = 2131034866;

        public static int primary_light = 2131034869;

        public static int status_bar_color = 2131034882;

        public static int success = 2131034883;

        public static int surface = 2131034884;

        public static int text_hint = 2131034891;

        public static int text_primary = 2131034892;

        public static int text_secondary = 2131034893;

        public static int transparent = 2131034896;

        public static int warning = 2131034897;

        public static int white = 2131034898;

        private color() {
        }
    }

    public static final class drawable {

        public static int bg_dot_green = 2131165305;

        public static int bg_nfc_card = 2131165306;

        public static int bg_sheet_handle = 2131165307;

        public static int bg_splash_gradient = 2131165308;

        public static int bg_welcome_gradient = 2131165309;

        public static int ic_check = 2131165332;

        public static int ic_logo = 2131165336;

        public static int ic_nfc = 2131165344;

        public static int ic_offline = 2131165345;

        public static int ic_printer = 2131165346;

        public static int ic_refresh = 2131165347;

        private drawable() {
        }
    }

    public static final class mipmap {

        public static int ic_launcher = 2131558400;

        public static int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class layout {

        public static int activity_main = 2131427356;

        public static int activity_splash = 2131427357;

        public static int activity_welcome = 2131427358;

        public static int bottom_sheet_printer = 2131427359;

        public static int item_bt_device = 2131427378;

        private layout() {
        }
    }

    public static final class style {

        public static int Theme_TalvaZa = 2131755640;

        public static int Theme_TalvaZa_NoActionBar = 2131755641;

        public static int Theme_TalvaZa_Splash = 2131755642;

        private style() {
        }
    }

    public static final class xml {

        public static int file_paths = 2131886080;

        public static int network_security_config = 2131886081;

        public static int nfc_tech_filter = 2131886082;

        private xml() {
        }
    }

    public static final class string {

        public static int app_name = 2131689500;

        public static int bt_not_available = 2131689508;

        public static int bt_permission_denied = 2131689509;

        public static int btn_cancel = 2131689510;

        public static int btn_masuk = 2131689511;

        public static int btn_retry = 2131689512;

        public static int choose_file = 2131689523;

        public static int nfc_disabled = 2131689633;

        public static int nfc_instruction = 2131689634;

        public static int nfc_read_success = 2131689635;

        public static int nfc_scan = 2131689636;

        public static int offline_message = 2131689637;

        public static int offline_title = 2131689638;

        public static int permission_denied = 2131689644;

        public static int printer_disconnect = 2131689645;

        public static int printer_no_devices = 2131689646;

        public static int printer_not_connected = 2131689647;

        public static int printer_paired_devices = 2131689648;

        public static int printer_test = 2131689649;

        public static int printer_title = 2131689650;

        public static int still_offline = 2131689658;

        public static int tagline = 2131689659;

        public static int version = 2131689660;

        public static int welcome_subtitle = 2131689661;

        public static int welcome_title = 2131689662;

        private string() {
        }
    }
}
