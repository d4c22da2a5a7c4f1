// Stand-in for the consent server response: status, requirement, form, error text, stored info and actions.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class v12 {
    public int a;
    public int b;
    public Object c;
    public Object d;
    public Object e;
    public Object h;
    public List f;
    public List g;
}
