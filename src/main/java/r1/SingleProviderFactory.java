package r1;

import app.dispatch.Provider;
import app.dispatch.TaggedHolder;

// Creation-context factory of the graph: provides the context that its holder supplies.
public final class SingleProviderFactory implements Provider {
    public final TaggedHolder holder;

    public SingleProviderFactory(TaggedHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder.get();
    }
}
