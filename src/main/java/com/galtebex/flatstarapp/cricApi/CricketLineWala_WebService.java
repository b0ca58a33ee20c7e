/*
 * Gathers the endpoint URLs for the cricket, soccer and tennis score services as string constants.
 * Many cricket endpoints are built at compile time by appending a path to BASE_URL. Others are
 * written out in full, with their own hosts or ports. Most values end in a slash, whereas
 * MATCHES_AUTO and MATCHES_MANUAL name JSON files and the soccer and tennis entries carry query
 * strings.
 */
package com.galtebex.flatstarapp.cricApi;

public class CricketLineWala_WebService {


    /**
     * Plain HTTP on the default port; CRICKET_DETAILS_BASE and PLAYER_RANKING use the same host on
     * port 3002.
     */
    public static final String BASE_URL = "http://203.0.113.10/";
    public static final String CRICKET_DETAILS_BASE = "http://203.0.113.10:3002/";

    public static final String Commentary = "https://scores-db.example/Commentary/";

    public static final String BASE_URL_MATCHES = "https://scores-db.example/";

    public static final String SCORE_DETAILS = "https://scores-db.example/";



    /**
     * Written out in full, but equal to BASE_URL followed by get_match_commentary/; FIXTURE is
     * likewise on the BASE_URL host.
     */
    public static final String GET_COMMENTARY = "http://203.0.113.10/get_match_commentary/";


    public static final String MATCHES_AUTO = "https://scores-db.example/MatchLiveData_For_Auto.json";

    public static final String MATCHES_MANUAL = "https://scores-db.example/MatchLiveData.json";



    public static final String PLAYER_RANKING = "http://203.0.113.10:3002/cricRanking";

    public static final String get_news = "http://203.0.113.10/get_news_data_by_id_web/";
    public static final String getTennisScoreApi = "http://203.0.113.30:3000/api/match/getScore/";

    public static final String
            get_adds_text_web
            = "http://203.0.113.10/get_adds_text_web/";

    public static final String IMAGE_URL = "http://203.0.113.10/static/";

    public static final String SEND_NOTIFICATION_TOKEN = "http://203.0.113.10/change_token_android/";

    /**
     * These concatenate compile-time constants, so each is folded into one literal and inlined
     * into the classes that read it. For example, PlayerPhoto equals BASE_URL followed by
     * get_player_data_by_player_name_list/. Changing BASE_URL therefore requires recompiling those
     * readers as well.
     */
    public static final String PlayerPhoto = BASE_URL + "get_player_data_by_player_name_list/";
    public static final String get_player_data_by_player_name = BASE_URL + "get_player_data_by_player_name/";
    public static final String LogoPhoto = BASE_URL + "get_team_logo_list_by_team_name/";
    public static final String saveeventApi = BASE_URL + "save_event_and_market_id_web/";
    public static final String EVENTS = BASE_URL + "events_web/";
    public static final String MATCH_NEWS = BASE_URL + "match_news_web/";
    public static final String LiveEventApi = BASE_URL + "get_match_live_or_not_by_event_id_web/";
    public static final String LiveApifortennissoccer = BASE_URL + "get_match_live_or_not_by_competion_id_web/";
    public static final String FIXTURE = "http://203.0.113.10/get_fixtures_api_response_new/";
    public static final String APP_LINKS = BASE_URL + "get_eventlinks_web/";
    public static final String get_team_color_flag = BASE_URL + "get_team_color_by_team_name/";
    public static final String get_photo_match_info = BASE_URL + "get_teams_playing_eleven_list_by_event_id_web/";
    public static final String get_ball_count_web = BASE_URL + "get_match_ball_count_web/";
    public static final String get_match_pools_list_web = BASE_URL + "get_polls_list_cricfreak_web/";
    public static final String submit_polls_result_by_hw_id_web = BASE_URL + "submit_polls_result_by_hw_id_web/";


    //Leagues
    public static final String getList = BASE_URL + "get_series_list_web/";

    //Matches
    public static final String getmatchesApi = BASE_URL + "get_series_matches_list_web/";

    //Squads
    public static final String getSquadsApi = BASE_URL + "get_series_team_squad_web/";

    //PointsTable
    public static final String getpointsTableApi = BASE_URL + "get_series_points_table_list_web/";


    public static final String pointsTable = BASE_URL + "get_points_table_list_by_event_id_web/";

    /**
     * Fetches the competitions for sportId=1; getTennisApi differs only in using sportId=2.
     */
    public static final String getSoccerApi = "http://203.0.113.20/v1-api/match/getCompetitions?sportId=1";

    /**
     * Already ends with a question mark, so query parameters are appended directly without adding
     * another.
     */
    public static final String getSoccerTennisEventApi = "http://203.0.113.20/v1-api/match/getMatches?";

    public static final String getTennisApi = "http://203.0.113.20/v1-api/match/getCompetitions?sportId=2";




}
