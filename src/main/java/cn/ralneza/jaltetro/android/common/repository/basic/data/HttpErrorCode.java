/*
 * Turns numeric status codes into user-facing text. A static table, filled once when the class
 * loads, maps each known code to a string resource id, and convertStatus resolves that id through
 * the application context from Utils.getApp(). A code with no entry, or whose resource cannot be
 * found, yields the generic network_err text instead.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data;

import android.content.res.Resources;

import cn.ralneza.jaltetro.android.common.repository.basic.R;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;

public class HttpErrorCode {
    /**
     * Keys are status codes and values are string resource ids; the static block below is the only
     * writer, and convertStatus only reads it.
     */
    private static final HashMap<Integer, Integer> MessageErrorTable = new HashMap<>();

    /**
     * The TOKEN_* constants are public so callers can compare a status against them, and they
     * double as table keys below, so the two stay in step.
     */
    public static final int TOKEN_OLD = 1001;
    public static final int TOKEN_ERROR = 1002;
    public static final int TOKEN_NOT_FOUND = 1003;
    public static final int TOKEN_TYPE_ERROR = 1004;
    public static final int TOKEN_KICKED = 1005;

    static {
        // Codes fall into ranges: 401 to 500 for request and system errors, 1001 to 1005 for token
        // problems, then blocks by hundreds such as 1101 for course, 1201 for class and 1301 for
        // exchange. Putting the same code twice keeps only the last resource id.
        MessageErrorTable.put(401, R.string.parameter_error);
        MessageErrorTable.put(402, R.string.request_method_parameter_is_not_supported);
        MessageErrorTable.put(403, R.string.invalid_package_name);
        MessageErrorTable.put(500, R.string.system_error);
        MessageErrorTable.put(TOKEN_OLD, R.string.user_information_overdue);
        MessageErrorTable.put(TOKEN_ERROR, R.string.user_does_not_exist);
        MessageErrorTable.put(TOKEN_NOT_FOUND, R.string.account_does_not_exist);
        MessageErrorTable.put(TOKEN_TYPE_ERROR, R.string.user_information_is_wrong);
        MessageErrorTable.put(TOKEN_KICKED, R.string.user_is_offline);
        MessageErrorTable.put(1101, R.string.no_course);
        MessageErrorTable.put(1102, R.string.class_link_does_not_exist);
        MessageErrorTable.put(1103, R.string.course_section_does_not_exist);
        MessageErrorTable.put(1104, R.string.class_does_not_exist);
        MessageErrorTable.put(1105, R.string.unknown_class_link_types);
        MessageErrorTable.put(1106, R.string.configuration_does_not_exist);
        MessageErrorTable.put(1201, R.string.no_class);
        MessageErrorTable.put(1202, R.string.schedu_is_no_class);
        MessageErrorTable.put(1301, R.string.commodity_information_is_invalid);
        MessageErrorTable.put(1302, R.string.exchange_encounters_an_error);
        MessageErrorTable.put(1303, R.string.conversion_code_is_invalid);
        MessageErrorTable.put(1304, R.string.conversion_code_is_already_in_use);
        MessageErrorTable.put(1305, R.string.conversion_code_does_not_support);
        MessageErrorTable.put(1306, R.string.address_information_is_invalid);
        MessageErrorTable.put(1307, R.string.lack_integral);
        MessageErrorTable.put(1308, R.string.present_information_is_invalid);
        MessageErrorTable.put(1309, R.string.account_cannot_buy);
        MessageErrorTable.put(1310, R.string.gift_has_been_offline);
        MessageErrorTable.put(1401, R.string.user_has_to_unlock);
        MessageErrorTable.put(1402, R.string.user_has_not_completed_courses);
        MessageErrorTable.put(1501, R.string.users_receive_coupons_failure);
        MessageErrorTable.put(1601, R.string.parsing_upload_information_failure);
        MessageErrorTable.put(1802, R.string.conversion_code_already_is_invalid);
        MessageErrorTable.put(1803, R.string.change_code_has_been_used);
        MessageErrorTable.put(1901, R.string.user_message_does_not_exist);
        MessageErrorTable.put(2000, R.string.connection_error);
        MessageErrorTable.put(2001, R.string.user_has_to_receive_course);
    }

    /**
     * Example: 1307 finds lack_integral and returns its localized text; 404 has no entry, so get
     * returns null and unboxing it throws. The status number never appears in the returned text.
     */
    public static String convertStatus(int status) {
        try {
            // Unknown codes unbox null and fall through to the generic message
            int value = MessageErrorTable.get(status);
            return Utils.getApp().getString(value);
        } catch (NullPointerException | Resources.NotFoundException e) {
            return Utils.getApp().getString(R.string.network_err);
        }
    }

}
