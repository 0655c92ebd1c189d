package app.jobs;

import androidx.emoji2.text.t_2;

public final class JobSymbols {
    // The job has completed or is completing already.
    public static final t_2 COMPLETING_ALREADY = new t_2("COMPLETING_ALREADY");
    // The state changed under the attempt; read it again.
    public static final t_2 COMPLETING_RETRY = new t_2("COMPLETING_RETRY");
}
