// Stand-in for com.amplifyframework:aws-storage-s3 (class com.amplifyframework.storage.s3.AWSS3StoragePlugin),
// which no registry here serves. The app only registers the plugin (AmplifyManager) and makes no
// storage call, so the plugin reads its configuration section and answers every storage call with
// UnsupportedOperationException.
package com.amplifyframework.storage.s3;

import android.content.Context;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.StoragePlugin;
import com.amplifyframework.storage.StoragePath;
import com.amplifyframework.storage.operation.StorageDownloadFileOperation;
import com.amplifyframework.storage.operation.StorageGetUrlOperation;
import com.amplifyframework.storage.operation.StorageListOperation;
import com.amplifyframework.storage.operation.StorageRemoveOperation;
import com.amplifyframework.storage.operation.StorageTransferOperation;
import com.amplifyframework.storage.operation.StorageUploadFileOperation;
import com.amplifyframework.storage.operation.StorageUploadInputStreamOperation;
import com.amplifyframework.storage.options.StorageDownloadFileOptions;
import com.amplifyframework.storage.options.StorageGetUrlOptions;
import com.amplifyframework.storage.options.StorageListOptions;
import com.amplifyframework.storage.options.StoragePagedListOptions;
import com.amplifyframework.storage.options.StorageRemoveOptions;
import com.amplifyframework.storage.options.StorageUploadFileOptions;
import com.amplifyframework.storage.options.StorageUploadInputStreamOptions;
import com.amplifyframework.storage.result.StorageDownloadFileResult;
import com.amplifyframework.storage.result.StorageGetUrlResult;
import com.amplifyframework.storage.result.StorageListResult;
import com.amplifyframework.storage.result.StorageRemoveResult;
import com.amplifyframework.storage.result.StorageTransferProgress;
import com.amplifyframework.storage.result.StorageTransferResult;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.amplifyframework.storage.result.StorageUploadInputStreamResult;
import java.io.File;
import java.io.InputStream;

import org.json.JSONObject;

/**
 * The escape hatch is typed Void, so getEscapeHatch gives null, unlike the library's plugin, whose
 * escape hatch is its S3 client.
 */
public final class AWSS3StoragePlugin extends StoragePlugin<Void> {
    private static final String PLUGIN_KEY = "awsS3StoragePlugin";

    private String bucket;
    private String region;

    public AWSS3StoragePlugin() {
    }

    @Override
    public String getPluginKey() {
        return PLUGIN_KEY;
    }

    /** Reads the bucket and region of the "awsS3StoragePlugin" section; both may be absent. */
    @Override
    public void configure(JSONObject pluginConfiguration, Context context) {
        // A missing key leaves bucket or region null here, whereas the library's plugin fails
        // configuration with a StorageException when the bucket or region is missing; this stub
        // also builds no S3 client or transfer service.
        bucket = pluginConfiguration.optString("bucket", null);
        region = pluginConfiguration.optString("region", null);
    }

    @Override
    public Void getEscapeHatch() {
        return null;
    }

    @Override
    public String getVersion() {
        // A fixed string, where the library's plugin reports the version name of its own build.
        return "2.21.1";
    }

    public String getBucket() {
        return bucket;
    }

    public String getRegion() {
        return region;
    }

    /**
     * The exception is thrown straight to the caller, and no call here ever reaches its error
     * consumer, whereas the library's plugin starts the operation and reports failures through
     * that consumer.
     */
    private UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("S3 storage is not available: the app makes no storage call");
    }

    @Override
    public StorageGetUrlOperation<?> getUrl(String arg0, Consumer<StorageGetUrlResult> arg1, Consumer<StorageException> arg2) {
        throw unsupported();
    }

    @Override
    public StorageGetUrlOperation<?> getUrl(StoragePath arg0, Consumer<StorageGetUrlResult> arg1, Consumer<StorageException> arg2) {
        throw unsupported();
    }

    @Override
    public StorageGetUrlOperation<?> getUrl(String arg0, StorageGetUrlOptions arg1, Consumer<StorageGetUrlResult> arg2, Consumer<StorageException> arg3) {
        throw unsupported();
    }

    @Override
    public StorageGetUrlOperation<?> getUrl(StoragePath arg0, StorageGetUrlOptions arg1, Consumer<StorageGetUrlResult> arg2, Consumer<StorageException> arg3) {
        throw unsupported();
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(String arg0, File arg1, Consumer<StorageDownloadFileResult> arg2, Consumer<StorageException> arg3) {
        throw unsupported();
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(StoragePath arg0, File arg1, Consumer<StorageDownloadFileResult> arg2, Consumer<StorageException> arg3) {
        throw unsupported();
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(String arg0, File arg1, StorageDownloadFileOptions arg2, Consumer<StorageDownloadFileResult> arg3, Consumer<StorageException> arg4) {
        throw unsupported();
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(StoragePath arg0, File arg1, StorageDownloadFileOptions arg2, Consumer<StorageDownloadFileResult> arg3, Consumer<StorageException> arg4) {
        throw unsupported();
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(String arg0, File arg1, StorageDownloadFileOptions arg2, Consumer<StorageTransferProgress> arg3, Consumer<StorageDownloadFileResult> arg4, Consumer<StorageException> arg5) {
        throw unsupported();
    }

    @Override
    public StorageDownloadFileOperation<?> downloadFile(StoragePath arg0, File arg1, StorageDownloadFileOptions arg2, Consumer<StorageTransferProgress> arg3, Consumer<StorageDownloadFileResult> arg4, Consumer<StorageException> arg5) {
        throw unsupported();
    }

    @Override
    public StorageUploadFileOperation<?> uploadFile(String arg0, File arg1, Consumer<StorageUploadFileResult> arg2, Consumer<StorageException> arg3) {
        throw unsupported();
    }

    @Override
    public StorageUploadFileOperation<?> uploadFile(StoragePath arg0, File arg1, Consumer<StorageUploadFileResult> arg2, Consumer<StorageException> arg3) {
        throw unsupported();
    }

    @Override
    public StorageUploadFileOperation<?> uploadFile(String arg0, File arg1, StorageUploadFileOptions arg2, Consumer<StorageTransferProgress> arg3, Consumer<StorageUploadFileResult> arg4, Consumer<StorageException> arg5) {
        throw unsupported();
    }

    @Override
    public StorageUploadFileOperation<?> uploadFile(StoragePath arg0, File arg1, StorageUploadFileOptions arg2, Consumer<StorageTransferProgress> arg3, Consumer<StorageUploadFileResult> arg4, Consumer<StorageException> arg5) {
        throw unsupported();
    }

    @Override
    public StorageUploadFileOperation<?> uploadFile(String arg0, File arg1, StorageUploadFileOptions arg2, Consumer<StorageUploadFileResult> arg3, Consumer<StorageException> arg4) {
        throw unsupported();
    }

    @Override
    public StorageUploadFileOperation<?> uploadFile(StoragePath arg0, File arg1, StorageUploadFileOptions arg2, Consumer<StorageUploadFileResult> arg3, Consumer<StorageException> arg4) {
        throw unsupported();
    }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(String arg0, InputStream arg1, Consumer<StorageUploadInputStreamResult> arg2, Consumer<StorageException> arg3) {
        throw unsupported();
    }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(StoragePath arg0, InputStream arg1, Consumer<StorageUploadInputStreamResult> arg2, Consumer<StorageException> arg3) {
        throw unsupported();
    }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(String arg0, InputStream arg1, StorageUploadInputStreamOptions arg2, Consumer<StorageUploadInputStreamResult> arg3, Consumer<StorageException> arg4) {
        throw unsupported();
    }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(StoragePath arg0, InputStream arg1, StorageUploadInputStreamOptions arg2, Consumer<StorageUploadInputStreamResult> arg3, Consumer<StorageException> arg4) {
        throw unsupported();
    }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(String arg0, InputStream arg1, StorageUploadInputStreamOptions arg2, Consumer<StorageTransferProgress> arg3, Consumer<StorageUploadInputStreamResult> arg4, Consumer<StorageException> arg5) {
        throw unsupported();
    }

    @Override
    public StorageUploadInputStreamOperation<?> uploadInputStream(StoragePath arg0, InputStream arg1, StorageUploadInputStreamOptions arg2, Consumer<StorageTransferProgress> arg3, Consumer<StorageUploadInputStreamResult> arg4, Consumer<StorageException> arg5) {
        throw unsupported();
    }

    @Override
    public void getTransfer(String arg0, Consumer<StorageTransferOperation<?, ? extends StorageTransferResult>> arg1, Consumer<StorageException> arg2) {
        throw unsupported();
    }

    @Override
    public StorageRemoveOperation<?> remove(String arg0, Consumer<StorageRemoveResult> arg1, Consumer<StorageException> arg2) {
        throw unsupported();
    }

    @Override
    public StorageRemoveOperation<?> remove(StoragePath arg0, Consumer<StorageRemoveResult> arg1, Consumer<StorageException> arg2) {
        throw unsupported();
    }

    @Override
    public StorageRemoveOperation<?> remove(String arg0, StorageRemoveOptions arg1, Consumer<StorageRemoveResult> arg2, Consumer<StorageException> arg3) {
        throw unsupported();
    }

    @Override
    public StorageRemoveOperation<?> remove(StoragePath arg0, StorageRemoveOptions arg1, Consumer<StorageRemoveResult> arg2, Consumer<StorageException> arg3) {
        throw unsupported();
    }

    @Override
    public StorageListOperation<?> list(String arg0, Consumer<StorageListResult> arg1, Consumer<StorageException> arg2) {
        throw unsupported();
    }

    @Override
    public StorageListOperation<?> list(String arg0, StorageListOptions arg1, Consumer<StorageListResult> arg2, Consumer<StorageException> arg3) {
        throw unsupported();
    }

    @Override
    public StorageListOperation<?> list(String arg0, StoragePagedListOptions arg1, Consumer<StorageListResult> arg2, Consumer<StorageException> arg3) {
        throw unsupported();
    }

    @Override
    public StorageListOperation<?> list(StoragePath arg0, StoragePagedListOptions arg1, Consumer<StorageListResult> arg2, Consumer<StorageException> arg3) {
        throw unsupported();
    }
}
