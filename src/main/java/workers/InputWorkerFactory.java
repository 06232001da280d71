/*
 * Declares a factory that returns a D1.d_2 from a context, UUID and androidx.work.b_2 data.
 */
package workers;

import android.content.Context;

import java.util.UUID;

public interface InputWorkerFactory {
   D1.d_2 createWorker(Context context, UUID id, androidx.work.b_2 data);
}
