/*
 * Lists named chat emoji, each pairing a short name with the text that stands for it, and fills a
 * shared lookup keyed by the bracketed name. The map stays empty until initializeEmojiMap runs.
 */
package xyz.valvaria.wolfchat.data;

import java.util.HashMap;
import java.util.Map;

public enum ChatEmoji {
    SAD("frown", "☹"),
    HAPPY("happy", "☻"),
    SMILE("smile", "☺"),
    SLANT("slant", "ツ"),
    POINT_LEFT("point_left", "☚"),
    POINT_RIGHT("point_right", "☛"),
    HEART("heart", "♥"),
    SKULL("skull", "☠"),
    UMBRELLA("umbrella", "☂"),
    VERY_UNHAPPY("unhappy", "^︵^"),
    FUNKY_HAPPY("funky", "-‿-"),
    SNOWMAN("snowman", "☃"),
    SHRUG("shrug", "¯\\_(ツ)_/¯"),
    WRITE("write", "✍"),
    PENCIL("pencil", "✎"),
    CROWN("crown", "♔"),
    STAR("star", "★"),
    POG("pog", "❉"),
    PHONE("phone", "☎"),
    MUSIC("music", "♫"),
    MAIL("mail", "✉"),
    X("x", "✖"),
    POINT_DOWN("point_down", "☟"),
    POINT_UP("point_up", "☝"),
    RADIOACTIVE("radioactive", "☣"),
    SCISSORS("scissors", "✂");

    private final String name;
    private final String emoji;
    /**
     * Keys are bracketed names such as "[heart]" and values are the replacement text. Running
     * initializeEmojiMap again only rewrites the same pairs.
     */
    public static final Map<String, String> chatEmojisMap = new HashMap<>();

    private ChatEmoji(String name, String emoji) {
        this.name = name;
        this.emoji = emoji;
    }

    public String getEmoji() {
        return emoji;
    }

    public String getName() {
        return name;
    }

    public static void initializeEmojiMap() {
        for(ChatEmoji emoji : values()) {
            // SHRUG's backslash is escaped in source, so the map holds a single backslash.
            chatEmojisMap.put("[" + emoji.getName() + "]", emoji.getEmoji());
        }
    }
}
