package handlers;
// SKELETON: to be written
import android.content.Context;

import core.AppHandler;
import themes.ThemeSet;

public final class ChatGptAppHandler extends AppHandler {
    public ChatGptAppHandler(Context context, ThemeSet themeSet) {
        super(context, themeSet, "com_openai_chatgpt", "com_openai_chatgpt");
    }
}
