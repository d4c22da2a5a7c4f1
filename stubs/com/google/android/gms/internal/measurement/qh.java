// Stand-in for the measurement SDK's settable future: a CompletableValue.
package com.google.android.gms.internal.measurement;

import app.coroutines.CompletableValue;

public final class qh extends CompletableValue {
}
