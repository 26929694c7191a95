package util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import app.activity.TaggedAdapter;
import app.model.PlayerNationality;
import app.params.AlertDialogBuilder;
import app.params.DrawableTranscoder;

import bitmap.BaseOddViewHolder;
import bitmap.BitmapDecoder;
import bitmap.BitmapEncoder;
import bitmap.BulletinFragment;
import bitmap.CouponsFragment;
import bitmap.DeleteIbanDialog;
import bitmap.DownsampleDecoder;
import bitmap.IncludedLayouts;
import bitmap.PoolBitmapDecoder;
import bitmap.ResourceDecoder;
import bitmap.ResourceListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import collection.ArrayUtils;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;

import components.ComponentModule;

import decoder.AdapterItem;

import drawable.AnimationWrapper;
import drawable.UriDrawableLoader;

import encoder.EmptyStateActionListener;

import frame.CustomModel;

import gif.ByteBufferGifDecoder;
import gif.CommentsAndCouponsViewModel;
import gif.GifDrawable;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import loader.AssetLoader;
import loader.BannerRepository;
import loader.BestsScrollListener;
import loader.ByteBufferLoader;
import app.binding.callback.ClickListener;
import loader.ContextModelLoader;
import loader.DirectLoader;
import loader.FetchEventsContinuation;
import loader.ModelWrapper;

import logwriter.LogConfig;
import logwriter.LogEntry;
import logwriter.LogWriteManager;
import logwriter.LogWriteParam;

import media.MediaStoreLoader;
import media.UrlLoader;

import network.GlideModuleAdapter;

import parser.ParserRegistry;

import pool.BitmapStore;
import pool.ByteArrayStore;

import rewinder.RewinderFactory;

/**
 * AppUtils's library roles, R8-merged into it: Glide's registry assembly and a log writer over
 * classes that no served library exposes (com.bumptech.glide internals, logwriter). Nothing in the app calls
 * them; the file is out of the build (README, core).
 */
abstract class AppUtilsLibraryRoles extends AppUtils {

    /**
     * Builds a new registry from the pools and application context held by glide. Decoder and
     * loader choices depend on the API level, the experiments map and the build fingerprint, so
     * the same call can produce different registries on different devices. manifestModules must
     * not be null, but componentModule may be.
     */
    public static com.bumptech.glide.j createRegistry(com.bumptech.glide.b_2 glide, List<OkHttpGlideModule> manifestModules, ComponentModule componentModule) {
        BitmapStore bitmapPool = glide.b;
        com.bumptech.glide.f_2 glideContext = glide.d;
        Context applicationContext = glideContext.getApplicationContext();
        com.bumptech.glide.g_2 experiments = glideContext.h;
        // A new registry is created on every call, and nothing built here is cached between calls.
        com.bumptech.glide.j registry = new com.bumptech.glide.j();
        ResourceListener defaultParser = new ResourceListener();
        // Header parsers are added under the parser registry's lock
        ParserRegistry parserRegistry = registry.g;
        synchronized (parserRegistry) {
            parserRegistry.parsers.add(defaultParser);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // On API levels below 27 only defaultParser is registered. From API 27 this second parser
        // is added under the same lock.
        if (sdkInt >= 27) {
            DeleteIbanDialog exifParser = new DeleteIbanDialog();
            ParserRegistry exifParserRegistry = registry.g;
            synchronized (exifParserRegistry) {
                exifParserRegistry.parsers.add(exifParser);
            }
        }
        Resources resources = applicationContext.getResources();
        ArrayList imageHeaderParsers = registry.e();
        ByteArrayStore arrayPool = glide.e;
        // bitmapPool and arrayPool come from glide, and the same instances are passed to every
        // decoder and encoder built below.
        ByteBufferGifDecoder byteBufferGifDecoder = new ByteBufferGifDecoder(applicationContext, imageHeaderParsers, bitmapPool, arrayPool);
        BulletinFragment bulletinFragment = new BulletinFragment(bitmapPool, new com.google.android.material.shape.e_2(5));
        BaseOddViewHolder baseOddViewHolder = new BaseOddViewHolder(registry.e(), resources.getDisplayMetrics(), bitmapPool, arrayPool);
        AdapterItem byteBufferDecoder;
        AdapterItem streamDecoder;
        // The two decoders chosen here are wrapped again further down for BitmapDrawable output,
        // so this branch decides how ByteBuffer and InputStream sources decode for both Bitmap and
        // BitmapDrawable. The BitmapDecoder pair is used only when the API level is 28 or higher
        // and the experiments map holds the com.bumptech.glide.c_2 key. Every other case falls
        // back to the decoders built on baseOddViewHolder.
        if (sdkInt >= 28 && experiments.a.containsKey(com.bumptech.glide.c_2.class)) {
            streamDecoder = new BitmapDecoder(1);
            byteBufferDecoder = new BitmapDecoder(0);
        } else {
            byteBufferDecoder = new DownsampleDecoder(baseOddViewHolder, 0);
            streamDecoder = new ResourceDecoder(2, baseOddViewHolder, arrayPool);
        }
        // The Animation entries with Drawable output are added only on API 28 and above. Below
        // that, InputStream and ByteBuffer animation sources have only the GifDrawable entries
        // registered later.
        if (sdkInt >= 28) {
            registry.d("Animation", InputStream.class, Drawable.class, new AnimationWrapper(new MaterialAlertDialogBuilder(2, imageHeaderParsers, arrayPool), 1));
            registry.d("Animation", ByteBuffer.class, Drawable.class, new AnimationWrapper(new MaterialAlertDialogBuilder(2, imageHeaderParsers, arrayPool), 0));
        }
        UriDrawableLoader uriDrawableLoader = new UriDrawableLoader(applicationContext);
        BitmapEncoder bitmapEncoder = new BitmapEncoder(arrayPool);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(0, false);
        DrawableTranscoder drawableTranscoder = new DrawableTranscoder(1);
        ContentResolver contentResolver = applicationContext.getContentResolver();
        registry.b(ByteBuffer.class, new ByteBufferLoader(2));
        registry.b(InputStream.class, new EmptyStateActionListener(arrayPool));
        registry.d("Bitmap", ByteBuffer.class, Bitmap.class, byteBufferDecoder);
        registry.d("Bitmap", InputStream.class, Bitmap.class, streamDecoder);
        String fingerprint = Build.FINGERPRINT;
        // Robolectric reports the build fingerprint "robolectric", so under that test runtime this
        // ParcelFileDescriptor-to-Bitmap decoder is not registered. The bulletinFragment
        // registration just below is then the only one for that pair.
        if (!"robolectric".equals(fingerprint)) {
            registry.d("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new DownsampleDecoder(baseOddViewHolder, 1));
        }
        registry.d("Bitmap", AssetFileDescriptor.class, Bitmap.class, new BulletinFragment(bitmapPool, new com.google.android.material.shape.e_2(2)));
        // This is registered whatever the fingerprint is, so ParcelFileDescriptor sources always
        // have at least this decoder, including under Robolectric.
        registry.d("Bitmap", ParcelFileDescriptor.class, Bitmap.class, bulletinFragment);
        // One shared INSTANCE serves every same-type pair below: Bitmap, CustomModel, File, Uri
        // and Drawable. Any state it held would therefore be shared across all of them.
        BestsScrollListener bestsScrollListener = BestsScrollListener.INSTANCE;
        registry.a(Bitmap.class, Bitmap.class, bestsScrollListener);
        registry.d("Bitmap", Bitmap.class, Bitmap.class, new CouponsFragment(0));
        registry.c(Bitmap.class, bitmapEncoder);
        // Each BitmapDrawable decoder wraps the matching Bitmap decoder together with resources.
        // Replacing byteBufferDecoder, streamDecoder or bulletinFragment above changes these
        // entries too.
        registry.d("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new ResourceDecoder(resources, byteBufferDecoder));
        registry.d("BitmapDrawable", InputStream.class, BitmapDrawable.class, new ResourceDecoder(resources, streamDecoder));
        registry.d("BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class, new ResourceDecoder(resources, bulletinFragment));
        registry.c(BitmapDrawable.class, new MaterialAlertDialogBuilder(1, bitmapPool, bitmapEncoder));
        registry.d("Animation", InputStream.class, GifDrawable.class, new CommentsAndCouponsViewModel(imageHeaderParsers, byteBufferGifDecoder, arrayPool));
        registry.d("Animation", ByteBuffer.class, GifDrawable.class, byteBufferGifDecoder);
        registry.c(GifDrawable.class, new com.google.android.material.shape.e_2(8));
        registry.a(CustomModel.class, CustomModel.class, bestsScrollListener);
        registry.d("Bitmap", CustomModel.class, Bitmap.class, new PoolBitmapDecoder(bitmapPool));
        registry.d("legacy_append", Uri.class, Drawable.class, uriDrawableLoader);
        registry.d("legacy_append", Uri.class, Bitmap.class, new ResourceDecoder(1, uriDrawableLoader, bitmapPool));
        registry.h(new RewinderFactory(0));
        registry.a(File.class, ByteBuffer.class, new BestsScrollListener(3));
        registry.a(File.class, InputStream.class, new FetchEventsContinuation(new ByteBufferLoader(5)));
        registry.d("legacy_append", File.class, File.class, new CouponsFragment(2));
        registry.a(File.class, ParcelFileDescriptor.class, new FetchEventsContinuation(new ByteBufferLoader(4)));
        registry.a(File.class, File.class, bestsScrollListener);
        registry.h(new com.bumptech.glide.load.data.l_2(arrayPool));
        // This is the same Robolectric check as above. The fingerprint is read once into a local,
        // so both checks see the same value.
        if (!"robolectric".equals(fingerprint)) {
            registry.h(new RewinderFactory(2));
        }
        ContextModelLoader contextModelLoader = new ContextModelLoader(applicationContext, 2);
        ContextModelLoader contextModelLoader2 = new ContextModelLoader(applicationContext, 0);
        ContextModelLoader contextModelLoader3 = new ContextModelLoader(applicationContext, 1);
        // Each loader is registered for both Integer.TYPE and Integer.class because int.class and
        // Integer.class are distinct Class objects. Dropping either line leaves that model type
        // without a matching loader.
        registry.a(Integer.TYPE, InputStream.class, contextModelLoader);
        registry.a(Integer.class, InputStream.class, contextModelLoader);
        registry.a(Integer.TYPE, AssetFileDescriptor.class, contextModelLoader2);
        registry.a(Integer.class, AssetFileDescriptor.class, contextModelLoader2);
        registry.a(Integer.TYPE, Drawable.class, contextModelLoader3);
        registry.a(Integer.class, Drawable.class, contextModelLoader3);
        registry.a(Uri.class, InputStream.class, new ContextModelLoader(applicationContext, 5));
        registry.a(Uri.class, AssetFileDescriptor.class, new ContextModelLoader(applicationContext, 4));
        BannerRepository bannerRepository = new BannerRepository(resources, 2);
        BannerRepository bannerRepository2 = new BannerRepository(resources, 0);
        BannerRepository bannerRepository3 = new BannerRepository(resources, 1);
        // The same Integer.class and Integer.TYPE pairing is used here. The AssetFileDescriptor
        // and InputStream pairs repeat model and data types already registered above with
        // ContextModelLoader instances, this time with BannerRepository loaders.
        registry.a(Integer.class, Uri.class, bannerRepository);
        registry.a(Integer.TYPE, Uri.class, bannerRepository);
        registry.a(Integer.class, AssetFileDescriptor.class, bannerRepository2);
        registry.a(Integer.TYPE, AssetFileDescriptor.class, bannerRepository2);
        registry.a(Integer.class, InputStream.class, bannerRepository3);
        registry.a(Integer.TYPE, InputStream.class, bannerRepository3);
        registry.a(String.class, InputStream.class, new DirectLoader(0));
        registry.a(Uri.class, InputStream.class, new DirectLoader(0));
        registry.a(String.class, InputStream.class, new BestsScrollListener(6));
        registry.a(String.class, ParcelFileDescriptor.class, new BestsScrollListener(5));
        registry.a(String.class, AssetFileDescriptor.class, new BestsScrollListener(4));
        registry.a(Uri.class, InputStream.class, new AssetLoader(applicationContext.getAssets(), 1));
        registry.a(Uri.class, AssetFileDescriptor.class, new AssetLoader(applicationContext.getAssets(), 0));
        registry.a(Uri.class, InputStream.class, new ContextModelLoader(applicationContext, 6));
        registry.a(Uri.class, InputStream.class, new ContextModelLoader(applicationContext, 7));
        // The MediaStoreLoader entries exist only on API 29 and above.
        if (sdkInt >= 29) {
            registry.a(Uri.class, InputStream.class, new MediaStoreLoader(applicationContext, InputStream.class));
            registry.a(Uri.class, ParcelFileDescriptor.class, new MediaStoreLoader(applicationContext, ParcelFileDescriptor.class));
        }
        registry.a(Uri.class, InputStream.class, new ClickListener(contentResolver, 2));
        registry.a(Uri.class, ParcelFileDescriptor.class, new ClickListener(contentResolver, 1));
        registry.a(Uri.class, AssetFileDescriptor.class, new ClickListener(contentResolver, 0));
        registry.a(Uri.class, InputStream.class, new BestsScrollListener(7));
        registry.a(URL.class, InputStream.class, new UrlLoader());
        registry.a(Uri.class, File.class, new ContextModelLoader(applicationContext, 3));
        registry.a(ModelWrapper.class, InputStream.class, new DirectLoader(1));
        BestsScrollListener bestsScrollListener2 = new BestsScrollListener(1);
        registry.a(byte[].class, ByteBuffer.class, bestsScrollListener2);
        registry.a(byte[].class, InputStream.class, new BestsScrollListener(2));
        registry.a(Uri.class, Uri.class, bestsScrollListener);
        registry.a(Drawable.class, Drawable.class, bestsScrollListener);
        registry.d("legacy_append", Drawable.class, Drawable.class, new CouponsFragment(1));
        registry.i(Bitmap.class, BitmapDrawable.class, new TaggedAdapter(resources, 5));
        registry.i(Bitmap.class, byte[].class, alertDialogBuilder);
        registry.i(Drawable.class, byte[].class, new IncludedLayouts(bitmapPool, alertDialogBuilder, drawableTranscoder, 4));
        registry.i(GifDrawable.class, byte[].class, drawableTranscoder);
        // This one decoder instance backs both legacy_append entries below, so
        // ByteBuffer-to-Bitmap and ByteBuffer-to-BitmapDrawable share it.
        BulletinFragment byteBufferBitmapDecoder = new BulletinFragment(bitmapPool, new com.google.android.material.shape.e_2(3));
        registry.d("legacy_append", ByteBuffer.class, Bitmap.class, byteBufferBitmapDecoder);
        registry.d("legacy_append", ByteBuffer.class, BitmapDrawable.class, new ResourceDecoder(resources, byteBufferBitmapDecoder));
        // A null list throws NullPointerException here, and an empty one registers nothing. The
        // module variable is used only to name the class in the error message.
        for (OkHttpGlideModule module : manifestModules) {
            try {
                registry.j(new GlideModuleAdapter());
            } catch (AbstractMethodError e) {
                throw new IllegalStateException("Attempting to register a Glide v3 module. If you see this, you or one of your dependencies may be including Glide v3 even though you're using Glide v4. You'll need to find and remove (or update) the offending dependency. The v3 module name is: " + module.getClass().getName(), e);
            }
        }
        // componentModule may be null. It runs after every built-in registration, so it sees the
        // fully populated registry, and anything it adds comes after the defaults.
        if (componentModule != null) {
            componentModule.registerComponents(applicationContext, glide, registry);
        }
        return registry;
    }

    /**
     * Configures LogWriteManager.INSTANCE at most once. A null param logs an error and returns
     * without taking the lock.
     */
    public static void initLogWriter(LogWriteParam logWriteParam) {
        if (logWriteParam == null) {
            Log.e("LogWriteApi", "logWriteParam is null stop init LogWriteManager");
            return;
        }
        LogWriteManager manager = LogWriteManager.INSTANCE;
        // The check and the assignments happen under LogWriteManager.LOCK, so two concurrent
        // callers cannot both start writing.
        synchronized (LogWriteManager.LOCK) {
            if (manager.initialized) {
                Log.i("LogWriteManager", "already init");
            } else {
                Log.i("LogWriteManager", "first init");
                // TextUtils.isEmpty is true for null as well as "". In that case initialized stays
                // false, so a later call that supplies a path can still initialize.
                if (TextUtils.isEmpty(logWriteParam.logPath)) {
                    Log.i("LogWriteManager", "logPath is empty");
                } else {
                    manager.logPath = logWriteParam.logPath;
                    manager.logFileName = logWriteParam.logFileName;
                    manager.maxFileSize = logWriteParam.maxFileSize;
                    manager.maxFileCount = logWriteParam.maxFileCount;
                    LogConfig config = new LogConfig();
                    // ConcurrentHashMap rejects null keys and values.
                    config.cache = new ConcurrentHashMap<>();
                    config.extra = null;
                    manager.config = config;
                    // initialized is set only after startWriting returns. If startWriting throws,
                    // the flag stays false even though the fields above have already been
                    // overwritten.
                    manager.startWriting();
                    manager.initialized = true;
                }
            }
        }
    }

    /**
     * Entries are queued only when LogConfig.enabled is true, and this does not check whether
     * initLogWriter has run. The process and thread ids are taken on the calling thread.
     */
    public static void logInfo(String tag, String message) {
        if (LogConfig.enabled) {
            int processId = android.os.Process.myPid();
            int threadId = android.os.Process.myTid();
            LogWriteManager manager = LogWriteManager.INSTANCE;
            LogEntry entry = new LogEntry("I", formatLogTag(processId, threadId, tag), message);
            manager.pendingLogs.offer(entry);
        }
    }

    /**
     * Same as logInfo, except the entry is queued with level "E".
     */
    public static void logError(String tag, String message) {
        if (LogConfig.enabled) {
            int processId = android.os.Process.myPid();
            int threadId = android.os.Process.myTid();
            LogWriteManager manager = LogWriteManager.INSTANCE;
            LogEntry entry = new LogEntry("E", formatLogTag(processId, threadId, tag), message);
            manager.pendingLogs.offer(entry);
        }
    }
}
