/*
 * Packs seven single-method callbacks into one final class whose seven instances are shared
 * constants. The stored $r8$classId picks which body apply runs: id 1 returns a database path, id
 * 5 wraps a list in an observable, and any other id serializes a PerfMetric. The other methods
 * ignore the id, so lookup, extract, createExtractors and invoke behave the same on every
 * instance. lookup hands off to the static resolver in Dns.
 */
package okhttp3;

import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.reactivex.internal.operators.observable.ObservableFromIterable;

import java.util.List;
import java.util.Objects;

// Non-capturing lambda singletons sharing one class
public final class Dns$$ExternalSyntheticLambda0 implements 
        Dns,
        Function,
        ListenerSet.Event,
        ExtractorsFactory,
        LibraryVersionComponent.VersionExtractor,
        io.reactivex.functions.Function,
        Transformer {

    /**
     * Ids 0 to 6 are assigned in field order; only 1 and 5 have their own apply branch, so
     * instances 0, 2, 3, 4 and 6 all reach the PerfMetric branch if apply is called on them.
     */
    public static final Dns$$ExternalSyntheticLambda0 INSTANCE = new Dns$$ExternalSyntheticLambda0(0);
    public static final Dns$$ExternalSyntheticLambda0 INSTANCE$androidx$room$AutoClosingRoomOpenHelper$AutoClosingSupportSQLiteDatabase$$InternalSyntheticLambda$0$d65adf64daaa267b0a4f58c8d3c3a2b9bb6fc1ec231a1b81ee2c3471a0a1251a$0 = new Dns$$ExternalSyntheticLambda0(1);
    public static final Dns$$ExternalSyntheticLambda0 INSTANCE$com$google$android$exoplayer2$ExoPlayerImpl$$InternalSyntheticLambda$0$e7ffeb13e821a9282812e9e43e2c6aded7c5c995ebae952391211e5ffe9c50ca$0 = new Dns$$ExternalSyntheticLambda0(2);
    public static final Dns$$ExternalSyntheticLambda0 INSTANCE$com$google$android$exoplayer2$extractor$ogg$OggExtractor$$InternalSyntheticLambda$2$533c2fdf624c3d0a6b65ddbc8637a4c0561568bb449d9165808077274869943c$0 = new Dns$$ExternalSyntheticLambda0(3);
    public static final Dns$$ExternalSyntheticLambda0 INSTANCE$com$google$firebase$FirebaseCommonRegistrar$$InternalSyntheticLambda$0$fd3e4013fb455d4a8681e830cb7558d4eb6b550b9fe65a5d8ea73f8fa2d8f214$2 = new Dns$$ExternalSyntheticLambda0(4);
    public static final Dns$$ExternalSyntheticLambda0 INSTANCE$com$google$firebase$inappmessaging$internal$ImpressionStorageClient$$InternalSyntheticLambda$0$983aedc82115b578a1816057b2ee3d35b665d962d2ce4edaabd6f67e07b858f0$1 = new Dns$$ExternalSyntheticLambda0(5);
    public static final Dns$$ExternalSyntheticLambda0 INSTANCE$com$google$firebase$perf$transport$FlgTransport$$InternalSyntheticLambda$0$3e1ca4d5ba2b07a9f694f12b1894469eca1c3df0c8e19680e1800911adf30882$0 = new Dns$$ExternalSyntheticLambda0(6);

    public Dns$$ExternalSyntheticLambda0(int classId) {
        // Assigned once and final, so an instance's apply behaviour cannot change after
        // construction.
        $r8$classId = classId;
    }

    @Override
    public String extract(Object context) {
        // The argument must be a Context; the string is produced by a helper in
        // FirebaseCommonRegistrar, not by this class.
        return FirebaseCommonRegistrar.$r8$lambda$sUt18gVyvEV5RL6q8HJBhUltbQU((Context) context);
    }

    public List lookup(String hostname) {
        // The Dns wrapper rethrows UnknownHostException unchecked, so callers can receive that
        // checked exception even though this signature declares none.
        return Dns.$r8$lambda$9evC3uO_H_z08sS9O_4_hLhZ8es(hostname);
    }

    @Override
    public Extractor[] createExtractors() {
        // A fresh OggExtractor per call, wrapped in a one-element array.
        return new Extractor[] { new OggExtractor() };
    }

    @Override
    public Object apply(Object argument) {
        // Dispatch example: the instance built with id 1 takes case 1, id 5 takes case 5, and id 6
        // (like 0, 2, 3 or 4) reaches default.
        switch ($r8$classId) {
            case 1: return ((SupportSQLiteDatabase) argument).getPath();
            case 5: {
                List list = (List) argument;
                // A null list fails here with a NullPointerException carrying the message "source
                // is null", before any observable is built.
                Objects.requireNonNull(list, "source is null");
                // The observable emits the list's elements in iteration order.
                return new ObservableFromIterable<>(list);
            }
            // Any argument that is not a PerfMetric throws ClassCastException here.
            default: return ((PerfMetric) argument).toByteArray();
        } // switch
    }

    /**
     * Notifies a Player.EventListener with an ExoPlaybackException that wraps a new
     * ExoTimeoutException; the values 1 and 1003 are passed through as given, and each call
     * creates new exception objects.
     */
    @Override
    public void invoke(Object listener) {
        ((Player.EventListener) listener).onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
    }

    // Selects which lambda body apply runs.
    public final int $r8$classId;
}
