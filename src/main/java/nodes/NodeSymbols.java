package nodes;

import androidx.emoji2.text.t_2;

public final class NodeSymbols {
    // An operation's decision not to go ahead.
    public static final t_2 CONDITION_FAILED = new t_2("CONDITION_FAILED");
}
