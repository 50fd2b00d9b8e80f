/*
 * Adapts a q object to CaptureInfo by forwarding capture-result and timestamp calls to it, while
 * the template id is fixed rather than forwarded.
 */
package app.camera.impl;

import app.camera.core.CaptureInfo;

import androidx.camera.core.impl.q;
import androidx.camera.core.impl.y0_2;

public final class DelegatingCaptureInfo implements CaptureInfo {
    public final q delegate;

    public DelegatingCaptureInfo(q delegate) {
        this.delegate = delegate;
    }

    @Override
    public y0_2 getCameraCaptureResult() {
        return delegate.a();
    }

    @Override
    public long getTimestamp() {
        return delegate.c();
    }

    @Override
    public int getTemplateId() {
        // The delegate is not consulted here; every instance reports 0.
        return 0;
    }
}
