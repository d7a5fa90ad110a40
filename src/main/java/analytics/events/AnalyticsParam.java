/*
 * Lists the parameter keys put into an event Bundle; each constant holds its key string, read
 * through getValue.
 */
package analytics.events;

public enum AnalyticsParam {
    APP_VERSION("app_version"),
    ENVIRONMENT("environment"),
    USER_ID("user_id"),
    SUBSCRIPTION_GAME_ID("subscription_game_id"),
    SUBSCRIPTION_SET_ID("subscription_game_set_id"),
    SUBSCRIPTION_GAME_QUESTION_ID("subscription_game_question_id"),
    SECTION_NAME("section_name"),
    GAME_ID("game_id"),
    GAME_NAME("game_name"),
    VOTE_ID("vote_id"),
    VOTE_NAME("vote_name"),
    TOKEN_ID("token_id"),
    TIME_SPENT("time_spent"),
    PREDICT_GAME_ID("predict_game_id"),
    /**
     * The key string is answer_id, without the vote_ part that the constant name carries.
     */
    VOTE_ANSWER_ID("answer_id"),
    BLOCKCHAIN_ORDER_ID("blockchain_order_id"),
    WIN_QUESTION_NUMBER("win_question_number"),
    EXPIRED_TOKENS("number_of_expired_tokens"),
    INVOICE_ID("invoice_id"),
    URL("url"),
    STATUS("status"),
    IS_SSL("is_ssl"),
    SUBSCRIPTION_GAME_INELIGIBLE_REASON("subscription_game_ineligible_reason"),
    API_PATH("api_path"),
    ERROR_CODE("error_code"),
    VARIABLE_NAME("variable_name"),
    EXPECTED_TYPE("expected_type"),
    ACTUAL_TYPE("actual_type"),
    ERROR_DESCRIPTION("error_description"),
    RECOVERY_SUGGESTION("recovery_suggestion"),
    ERROR_DETAIL("error_detail"),
    ERROR_MESSAGE("error_message"),
    FUNCTION_NAME("function_name"),
    /**
     * The device checks are sent under the short keys is_rooted and is_emulator, which differ from
     * the constant names.
     */
    IS_DEVICE_ROOTED("is_rooted"),
    IS_DEVICE_EMULATOR("is_emulator"),
    TOKEN_NAME("token_name"),
    ERROR_TYPE("error_type"),
    /**
     * This has the same key as URL, so a Bundle given both keeps only whichever value was put
     * last.
     */
    IMAGE_URL("url"),
    AWS_CREDENTIALS("aws_credentials"),
    USER_POOL_TOKENS("user_pool_tokens"),
    USER_SUB_RESULT("user_sub_result");
    

    /**
     * The Bundle key for this constant; two constants can share one key, as URL and IMAGE_URL do.
     */
    private final String value;

    private AnalyticsParam(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
