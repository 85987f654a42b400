/*
 * Error record with a numeric code, a message code and a translated message; the two constants
 * give the codes for no connection and for unknown errors.
 */
package unnamed;

public class ErrorDto {
    public static final int CODE_NO_CONNECTION = 1;
    public static final int CODE_UNKNOWN_ERROR = 2;

    private int code;
    private String messageCode;
    public String translatedMessage;

    public ErrorDto(int code, String messageCode, String translatedMessage) {
        this.code = code;
        this.messageCode = messageCode;
        this.translatedMessage = translatedMessage;

    }

    /**
     * Prints code and messageCode but leaves out translatedMessage, for example ErrorDto{code=1,
     * messageCode='x'}.
     */
    @Override
    public String toString() {
        return "ErrorDto{" +
                "code=" + code +
                ", messageCode='" + messageCode + '\'' +
                '}';
    }


}
