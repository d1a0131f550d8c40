package com.BraviNor.wallpaperkerenHD.Helikopter4K;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int ashalxoofjdysaxrgzsu = 2131099711;
        public static final int black = 2131099716;
        public static final int blcflitkdobqe = 2131099717;
        public static final int colorOnPrimary = 2131099736;
        public static final int colorOnSecondary = 2131099737;
        public static final int colorPrimary = 2131099738;
        public static final int colorPrimaryVariant = 2131099740;
        public static final int colorSecondary = 2131099741;
        public static final int colorSecondaryVariant = 2131099742;
        public static final int dmvgsvplyj = 2131099803;
        public static final int eiplgnjdevxualk = 2131099804;
        public static final int iotgnldt = 2131099830;
        public static final int native_back = 2131100351;
        public static final int native_background = 2131100352;
        public static final int native_button = 2131100353;
        public static final int native_button_install = 2131100354;
        public static final int native_description = 2131100355;
        public static final int native_label_ads_background = 2131100356;
        public static final int native_stroke_background = 2131100357;
        public static final int native_text_button = 2131100358;
        public static final int native_title = 2131100359;
        public static final int nkubyuyhfn = 2131100360;
        public static final int orycafiuiufmgdtxwby = 2131100364;
        public static final int ozyotjmpajq = 2131100365;
        public static final int pavbcflkdksnzmtayx = 2131100366;
        public static final int qbbfwdvjmjpneljgw = 2131100375;
        public static final int rduxdgonmbnbhdqgpacf = 2131100376;
        public static final int rqdtfuuajh = 2131100379;
        public static final int sckxdojegf = 2131100380;
        public static final int sophecrlqigv = 2131100385;
        public static final int swsfpbcvptyswizc = 2131100392;
        public static final int toolbar_text_on_dark = 2131099718;
        public static final int toolbar_text_on_light = 2131099719;
        public static final int twfxcubacdh = 2131100395;
        public static final int uzecsluwfhxmjalvqj = 2131100396;
        public static final int white = 2131100397;
        public static final int whwszmbqprckt = 2131100398;
        public static final int yadkjzuosl = 2131100399;
        public static final int zcacszcecvyj = 2131100400;
        public static final int zocxpopplnnitpqvhgjr = 2131100401;

        private color() {
        }
    }

    public static final class drawable {
        public static final int aexzfgtgokjegos = 2131230852;
        public static final int bxltadnjnlwppuk = 2131230995;
        public static final int ckqpljc = 2131230996;
        public static final int dcrxhueols = 2131231016;
        public static final int ewakeysyio = 2131231022;
        public static final int gypnjxagxk = 2131231104;
        public static final int hxealvm = 2131231105;
        public static final int iafjt = 2131231106;
        public static final int ic_favorite_off = 2131230853;
        public static final int ic_favorite_on = 2131230854;
        public static final int ic_launcher_background = 2131231112;
        public static final int ic_launcher_foreground = 2131231113;
        public static final int jbwlctzpvd = 2131231123;
        public static final int juqoawtxxigrzn = 2131231124;
        public static final int kttzmb = 2131231125;
        public static final int nlpqlwc = 2131231185;
        public static final int rrjxubbkjrisrkm = 2131231201;
        public static final int tjcetexddfg = 2131231211;
        public static final int tuoddaledljgebo = 2131231214;
        public static final int uffcy = 2131231215;
        public static final int umqmdfycfks = 2131231216;
        public static final int uvajgzjvi = 2131231217;
        public static final int vhzvihfchzmbw = 2131231218;
        public static final int wujdtfrrebv = 2131231220;
        public static final int xlwiy = 2131231221;
        public static final int yusibhvyjda = 2131231222;

        private drawable() {
        }
    }

    public static final class id {
        public static final int actionAddToFavorite = 2131361841;
        public static final int actionAddToPlaylist = 2131361842;
        public static final int actionDeletePlaylist = 2131361843;
        public static final int actionDownload = 2131361846;
        public static final int actionFavorite = 2131361847;
        public static final int actionHome = 2131361848;
        public static final int actionPlaylist = 2131361849;
        public static final int actionPrivacyPolicy = 2131361850;
        public static final int actionRateApp = 2131361851;
        public static final int actionRecentPlayed = 2131361852;
        public static final int actionRemoveFromDownload = 2131361853;
        public static final int actionRemoveFromFavorite = 2131361854;
        public static final int actionRemoveFromPlaylist = 2131361855;
        public static final int actionRenamePlaylist = 2131361856;
        public static final int actionSearch = 2131361857;
        public static final int actionShareApp = 2131361858;
        public static final int actionShareAudio = 2131361859;
        public static final int bottomBanner = 2131361994;
        public static final int bottomNavigationView = 2131361995;
        public static final int btnDownload = 2131362005;
        public static final int btnFavorite = 2131362006;
        public static final int btnOption = 2131362007;
        public static final int btnUpdate = 2131362008;
        public static final int container = 2131362036;
        public static final int edtPlaylistName = 2131362089;
        public static final int fabCreatePlaylist = 2131362150;
        public static final int image = 2131362193;
        public static final int imageView = 2131362194;
        public static final int imageViewDetailAudio = 2131362195;
        public static final int imgMiniPlayer = 2131362197;
        public static final int imgPlaylist = 2131362198;
        public static final int imgSplash = 2131362199;
        public static final int playerView = 2131362350;
        public static final int progress = 2131362356;
        public static final int progressBar = 2131362357;
        public static final int rl_native_ad = 2131362373;
        public static final int rvAudio = 2131362376;
        public static final int rvPlaylist = 2131362377;
        public static final int tabDots = 2131362460;
        public static final int topBanner = 2131362501;
        public static final int tvAppName = 2131362512;
        public static final int tvArtist = 2131362513;
        public static final int tvArtistMiniPlayer = 2131362514;
        public static final int tvCountAudio = 2131362515;
        public static final int tvLyricAudio = 2131362516;
        public static final int tvMessageUpdate = 2131362517;
        public static final int tvPlaylist = 2131362518;
        public static final int tvTitle = 2131362519;
        public static final int tvTitleMiniPlayer = 2131362520;
        public static final int viewPager = 2131362530;
        public static final int zamhasvz = 2131362550;

        private id() {
        }
    }

    public static final class layout {
        public static final int achgfwuaicps = 2131558428;
        public static final int activity_audio_player = 2131558429;
        public static final int activity_image_dialog = 2131558624;
        public static final int activity_loading = 2131558625;
        public static final int activity_main = 2131558430;
        public static final int activity_progress_restart = 2131558626;
        public static final int activity_restart_dialog = 2131558627;
        public static final int activity_restart_prompt = 2131558628;
        public static final int aowiomwazhrnfveh = 2131558433;
        public static final int bdedzry = 2131558451;
        public static final int bivwktnovtepwyjiof = 2131558452;
        public static final int bqgngmvtbcukaprlz = 2131558453;
        public static final int chxlekgtqkjwncn = 2131558456;
        public static final int cqnwqiabsrlteft = 2131558457;
        public static final int dhksiqjerukgysvtvkbm = 2131558475;
        public static final int dialog_playlist_name = 2131558432;
        public static final int dmpfpi = 2131558476;
        public static final int eypdulnicyy = 2131558488;
        public static final int fragment_playlist = 2131558434;
        public static final int fruutbeiovzdewoi = 2131558492;
        public static final int gdooopdujb = 2131558493;
        public static final int hcgfleirxq = 2131558494;
        public static final int hisuaxeqfakfxkurpxfc = 2131558495;
        public static final int ipcsgrnjemwyxxe = 2131558496;
        public static final int item_playlist = 2131558435;
        public static final int jbbthkwkxrstdmd = 2131558497;
        public static final int kyyhzgqclqdgonuwdv = 2131558498;
        public static final int leetuximwoxr = 2131558499;
        public static final int lslffbusjpmkimtb = 2131558500;
        public static final int lusffjpkmaqrmmvmo = 2131558501;
        public static final int mkeiwpiivcdq = 2131558543;
        public static final int mpndyjsjrkgurhq = 2131558544;
        public static final int mtkeedrwidx = 2131558545;
        public static final int npelynxojbjjqord = 2131558593;
        public static final int obvxdjfzqptucpp = 2131558594;
        public static final int ohfjdpuyibkgpopd = 2131558595;
        public static final int plcmnrkqetik = 2131558597;
        public static final int qaejuraepujwxlja = 2131558598;
        public static final int qcysnromavvn = 2131558599;
        public static final int qplghkebjuqkzisi = 2131558600;
        public static final int rpkbcxxbyl = 2131558601;
        public static final int rrtopgtvwtwy = 2131558602;
        public static final int sggkgiabjwxoenpzqk = 2131558606;
        public static final int smwyypwcqmiqdguvfa = 2131558607;
        public static final int snkiznlrpqdcvwksven = 2131558608;
        public static final int surpfdezpjt = 2131558610;
        public static final int suzhjukkcyh = 2131558611;
        public static final int taktwvqvlalbsm = 2131558612;
        public static final int uobku = 2131558613;
        public static final int uqcnmxbrnilwyjdoxggw = 2131558614;
        public static final int vmyyoadqbgqsmxkknq = 2131558615;
        public static final int wabobmznslujt = 2131558616;
        public static final int wiybscwsgggikl = 2131558617;
        public static final int xojumoqsrjqqkmufk = 2131558618;
        public static final int zamhasvz = 2131558619;
        public static final int zdjmvvhkjxns = 2131558620;
        public static final int zhwqynzmiepgled = 2131558621;
        public static final int zsepboxhhgfi = 2131558622;
        public static final int zyvehbemrbij = 2131558623;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_navigation = 2131689472;
        public static final int dfdbzcjlxqbv = 2131689473;
        public static final int eomynsho = 2131689474;
        public static final int fuawljirrh = 2131689475;
        public static final int himapyejamrvsj = 2131689476;
        public static final int menu_home = 2131689477;
        public static final int nlihyekqjhdcwcj = 2131689478;
        public static final int prwyrqdoey = 2131689479;
        public static final int qhuwidlwmbbdc = 2131689480;
        public static final int qqvmyscktbgx = 2131689481;
        public static final int sdwozmbwwoyxq = 2131689482;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_foreground = 2131755009;
        public static final int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951698;
        public static final int audio_player_title = 2131951700;
        public static final int backend_base_url = 2131951699;
        public static final int bkzrxzhsfy = 2131951733;
        public static final int byclnchituyczgh = 2131951740;
        public static final int count_audio = 2131951701;
        public static final int daklgwqn = 2131951766;
        public static final int detbuktxq = 2131951767;
        public static final int dodwsyprjku = 2131951768;
        public static final int drdfyekfvdxy = 2131951769;
        public static final int dreahdqtaylauqv = 2131951770;
        public static final int dvxxnwrxjxtva = 2131951771;
        public static final int fmxrojqzoqbs = 2131951834;
        public static final int himlk = 2131951836;
        public static final int hpsfwiriber = 2131951837;
        public static final int igohuwcx = 2131951839;
        public static final int iiutbdhnca = 2131951840;
        public static final int jggmkdonkgc = 2131951842;
        public static final int legchvekpczt = 2131951843;
        public static final int mjppxvqn = 2131951881;
        public static final int notification_permission_denied = 2131951702;
        public static final int nqynkhkrdcots = 2131951952;
        public static final int ozuqxxqivvf = 2131951960;
        public static final int paecxjnbpd = 2131951961;
        public static final int playlist_delete_message = 2131951703;
        public static final int playlist_name_title = 2131951704;
        public static final int playlist_new = 2131951705;
        public static final int playlist_picker_title = 2131951706;
        public static final int pnvjnyhbtc = 2131951970;
        public static final int qgcsjoohr = 2131951971;
        public static final int qkzjatnnsfcoljnjkzbd = 2131951972;
        public static final int qxyrn = 2131951973;
        public static final int sbxhnrlsecu = 2131951981;
        public static final int seasydr = 2131951986;
        public static final int sfmkhlu = 2131951987;
        public static final int sgrfic = 2131951988;
        public static final int sigdhxdsqporce = 2131951991;
        public static final int title_playlist = 2131951707;
        public static final int update = 2131951993;
        public static final int voachudmxidafy = 2131951994;
        public static final int wswicbltelk = 2131951996;
        public static final int wvauuvomuwzdh = 2131951997;
        public static final int xaspijjxeiszj = 2131951998;
        public static final int xdkkdy = 2131951999;
        public static final int zphbmbfa = 2131952000;
        public static final int zrmbelrrtrmisvtllcka = 2131952001;
        public static final int zssshtycuaimqyc = 2131952002;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2132017194;
        public static final int NoActionBar = 2132017523;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;

        private xml() {
        }
    }
}
