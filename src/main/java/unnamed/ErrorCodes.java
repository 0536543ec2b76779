package unnamed;

import cz.dalrenix.eticket.exception.JsonUnknownEnumException;

/**
 * The error codes the server sends with "error_server" ("err_code"); BaseActivity asks for the
 * user's age on AGE_RESTRICTED and shows nothing on SILENT; SESSION_EXPIRED drops the orders
 * waiting to be sent.
 */
public final class ErrorCodes {
    public enum Code {
        GENERAL("general"),
        AGE_RESTRICTED("age_restricted"),
        NOT_FOUND("not_found"),
        ALREADY_DOWNLOADED("already_downloaded"),
        NOT_ENOUGH_CREDIT("not_enough_credit"),
        SOLD_OUT("sold_out"),
        SILENT("silent"),
        RESERVATION_EXPIRED("reservation_expired"),
        SESSION_EXPIRED("session_expired"),
        OLD_VERSION("old_version");

        public final String json;

        Code(String json) {
            this.json = json;
        }

        public static Code fromJson(String value) {
            for (Code code : values()) {
                if (code.json.equals(value)) {
                    return code;
                }
            }
            return null;
        }

        /** As fromJson, for a code that must be known. */
        public static Code parse(String value) throws JsonUnknownEnumException {
            Code code = fromJson(value);
            if (code == null) {
                throw new JsonUnknownEnumException("Unknown error code: " + value);
            }
            return code;
        }
    }
}
