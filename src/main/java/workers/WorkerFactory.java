/*
 * Declares a factory that returns a D1.d_2 from a context, UUID and e_2 info.
 */
package workers;

import android.content.Context;

import workers.e_2;

import java.util.UUID;

public interface WorkerFactory {
   D1.d_2 createWorker(Context context, UUID id, e_2 info);
}
