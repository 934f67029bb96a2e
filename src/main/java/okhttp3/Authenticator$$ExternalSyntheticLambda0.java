/*
 * Bundles several unrelated single-method callbacks into one final class so that each can be
 * handed out as a shared constant. Six public static instances are built with ids 0 to 5, but the
 * constructor ignores the id, so every instance runs the same four method bodies. Which body runs
 * depends only on the interface the caller holds. Each method either delegates to a static helper
 * in another class or builds its result directly, and no state is shared between them.
 */
package okhttp3;

import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.reactivex.functions.Action;

// Non-capturing lambda stateless singletons
public final class Authenticator$$ExternalSyntheticLambda0 implements 
        Authenticator,
        Function,
        ExtractorsFactory,
        LibraryVersionComponent.VersionExtractor,
        Action {

    /**
     * Any of these six constants may be passed wherever any of the five implemented interfaces is
     * expected, because they behave identically.
     */
    public static final Authenticator$$ExternalSyntheticLambda0 INSTANCE = new Authenticator$$ExternalSyntheticLambda0(0);
    public static final Authenticator$$ExternalSyntheticLambda0 INSTANCE$androidx$room$AutoClosingRoomOpenHelper$AutoClosingSupportSQLiteDatabase$$InternalSyntheticLambda$0$5a2eb97a3059949373295ce4f42c1bbb89035da59b01d4f8ae1d0a0ba2f38c9f$0 = new Authenticator$$ExternalSyntheticLambda0(1);
    public static final Authenticator$$ExternalSyntheticLambda0 INSTANCE$com$google$android$exoplayer2$ExoPlaybackException$$InternalSyntheticLambda$0$72e04e5898fde947bf84d5ea30510eb7acdc0cbfc018c206908a5f4afa07166d$0 = new Authenticator$$ExternalSyntheticLambda0(2);
    public static final Authenticator$$ExternalSyntheticLambda0 INSTANCE$com$google$android$exoplayer2$extractor$mp4$Mp4Extractor$$InternalSyntheticLambda$2$4dadeb02fbb106b85799b5782a0082b645c8326456fdf0106d32ad45e44d38fd$0 = new Authenticator$$ExternalSyntheticLambda0(3);
    public static final Authenticator$$ExternalSyntheticLambda0 INSTANCE$com$google$firebase$FirebaseCommonRegistrar$$InternalSyntheticLambda$0$fd3e4013fb455d4a8681e830cb7558d4eb6b550b9fe65a5d8ea73f8fa2d8f214$0 = new Authenticator$$ExternalSyntheticLambda0(4);
    public static final Authenticator$$ExternalSyntheticLambda0 INSTANCE$com$google$firebase$inappmessaging$internal$DisplayCallbacksImpl$$InternalSyntheticLambda$0$adc6b08173521e7b07bbafe5238e658fba5ecfce3d4cb1298ec1d434ff0a83e1$0 = new Authenticator$$ExternalSyntheticLambda0(5);

    // The id is not stored; every method has a single body here.
    public Authenticator$$ExternalSyntheticLambda0(int classId) {
    }

    @Override
    public void run() {
        // Delegates to a static method in DisplayCallbacksImpl and reads nothing from this object.
        DisplayCallbacksImpl.$r8$lambda$TOtnpZYIy44hZtooX2V2gjp8CmQ();
    }

    @Override
    public Object apply(Object database) {
        // The argument must be a SupportSQLiteDatabase, or the cast throws ClassCastException; the
        // boolean answer is boxed to Boolean to fit the Object return type.
        return ((SupportSQLiteDatabase) database).inTransaction();
    }

    @Override
    public String extract(Object context) {
        // Passing anything other than a Context fails with ClassCastException; the returned string
        // comes entirely from the FirebaseCommonRegistrar helper.
        return FirebaseCommonRegistrar.$r8$lambda$5K_XEd3fUx19CnAZSAZ0M1s9qGg((Context) context);
    }

    @Override
    public Extractor[] createExtractors() {
        // Builds a new one-element array with a new Mp4Extractor, constructed with 0, on each
        // call, so callers never share extractor instances.
        return new Extractor[] { new Mp4Extractor(0) };
    }
}
