/*
 * Checks that DelegatingCaptureInfo answers from the object it wraps: the result comes from a(),
 * the timestamp from c(), and the template id is zero.
 */
package app.camera.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.camera.core.impl.q;
import androidx.camera.core.impl.y0_2;

import org.junit.Test;

public class DelegatingCaptureInfoTest {
    @Test
    public void readsResultAndTimestampFromDelegate() {
        y0_2 result = new y0_2();
        DelegatingCaptureInfo info = new DelegatingCaptureInfo(new q() {
            public y0_2 a() {
                return result;
            }

            public long c() {
                return 42L;
            }
        });
        // assertSame requires the very instance returned by a(), not an equal copy.
        assertSame(result, info.getCameraCaptureResult());
        assertEquals(42L, info.getTimestamp());
        assertEquals(0, info.getTemplateId());
    }
}
