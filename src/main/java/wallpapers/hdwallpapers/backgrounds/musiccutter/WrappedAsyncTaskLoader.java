/*
 * Caches the last delivered result so that a restarted loader hands it back at once instead of
 * reloading. A load is forced only when nothing is cached. Stopping or resetting cancels any
 * running load, and a reset also clears the cache.
 */
package wallpapers.hdwallpapers.backgrounds.musiccutter;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

public abstract class WrappedAsyncTaskLoader<D> extends AsyncTaskLoader<D>
{
    private D mData;
    public WrappedAsyncTaskLoader(Context context)
    {
        super(context);
    }
    
    @Override
    public void onReset()
    {
        this.cancelLoad();
        this.mData = null;
    }
    
    @Override
    public void onStartLoading()
    {
        if (this.mData != null)
            this.deliverResult(this.mData);
        else if (this.takeContentChanged() || this.mData == null)
            this.forceLoad();
    }
    
    @Override
    public void deliverResult(D data)
    {
        // Results that arrive after a reset are dropped and never cached.
        if (!this.isReset())
        {
            this.mData = data;
            super.deliverResult(data);
        }

    }
    
    @Override
    public void onStopLoading()
    {
        this.cancelLoad();
    }
}
