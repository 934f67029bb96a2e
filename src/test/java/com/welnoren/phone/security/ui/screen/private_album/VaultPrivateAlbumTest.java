package com.welnoren.phone.security.ui.screen.private_album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;

import androidx.lifecycle.MutableLiveData;

import com.welnoren.phone.security.base.HomeSubListDto;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/** Private album: a locked photo leaves its folder, is listed in the vault under its album, and restores back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VaultPrivateAlbumTest {

    @Test
    public void lockedPhotoIsListedInTheVaultAndRestoresToItsFolder() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File folder = new File(activity.getCacheDir(), "DCIM");
        folder.mkdirs();
        File photo = new File(folder, "a.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        HomeSubListDto item = new HomeSubListDto();
        item.setPath(photo.getPath());
        item.setName("a.jpg");
        item.setBucketName("Camera");
        ArrayList<HomeSubListDto> files = new ArrayList<>();
        files.add(item);
        LockFileViewModel model = new LockFileViewModel();
        boolean[] done = new boolean[1];

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                MoveFilesToPrivateFolderKt.moveFilesToPrivateFolder(model, activity, files, new MutableLiveData<>(), continuation));
        MutableLiveData<ArrayList<HomeSubListDto>> vault = new MutableLiveData<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                AllPrivateImageFileLoaderKt.allPrivateImageFileLoader(vault, model, activity, continuation));

        assertFalse(photo.exists());
        assertEquals(1, vault.getValue().size());
        assertEquals("Camera", vault.getValue().get(0).getBucketName());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                model.restoreFileFromRecycleBin(activity, vault.getValue(), ok -> {
                    done[0] = ok;
                    return Unit.INSTANCE;
                }, continuation));

        assertTrue(done[0]);
        assertTrue(photo.exists());
    }
}
