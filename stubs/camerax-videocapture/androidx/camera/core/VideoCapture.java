// Stand-in for CameraX 1.0's androidx.camera.core.VideoCapture (gone from the camera-core that the
// registry serves, 1.5.3; its successor is camera-video's Recorder). Only the members the code
// calls: recording reports onError, as a camera without a recorder does; stopRecording does nothing.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.io.File;
import java.util.concurrent.Executor;

public final class VideoCapture extends UseCase {
    public static final int ERROR_RECORDING_IN_PROGRESS = 3;

    VideoCapture(@NonNull UseCaseConfig<?> config) {
        super(config);
    }

    public void startRecording(@NonNull OutputFileOptions outputFileOptions, @NonNull Executor executor,
                               @NonNull OnVideoSavedCallback callback) {
        // Every call fails on the executor, even when nothing is recording. In CameraX 1.0 this
        // error code comes only when a recording is already running, and a recording that starts
        // ends in onVideoSaved.
        executor.execute(() -> callback.onError(ERROR_RECORDING_IN_PROGRESS,
                "video recording is not available in this CameraX", null));
    }

    public void stopRecording() {
    }

    @Nullable
    @Override
    public UseCaseConfig<?> getDefaultConfig(boolean applyDefaultConfig, @NonNull UseCaseConfigFactory factory) {
        return null;
    }

    @NonNull
    @Override
    public UseCaseConfig.Builder<?, ?, ?> getUseCaseConfigBuilder(@NonNull Config config) {
        throw new UnsupportedOperationException("VideoCapture stand-in");
    }

    public static final class Builder {
        @NonNull
        public VideoCapture build() {
            return new VideoCapture(null);
        }
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(@NonNull OutputFileResults outputFileResults);

        void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause);
    }

    public static final class OutputFileResults {
        OutputFileResults() {
        }
    }

    public static final class OutputFileOptions {
        private final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }

        public static final class Builder {
            private final File file;

            public Builder(@NonNull File file) {
                this.file = file;
            }

            @NonNull
            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }
}
