package app.text;

/**
 * Builds the text of a share message.
 */
public class TextBuilder {

    // The message, then the link on its own line.
    public static String build(String message, String link) {
        // A null part becomes the text "null" through string concatenation.
        return message + "\n" + link;
    }
}
