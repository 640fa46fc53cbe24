// Thin class under R8's name for Glide: the app's inlined chain c(context).c(activity).n/m/l(..).u(view) is Glide.with(activity).load(..).into(view), each step handed on to the real Glide.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.target.ViewTarget;

public final class b_2 {
    private b_2() {
    }

    public static Retriever c(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    public static final class Retriever {
        private final RequestManagerRetriever retriever;

        Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public Manager c(Activity activity) {
            return new Manager(retriever.get(activity));
        }
    }

    public static final class Manager {
        private final RequestManager manager;

        Manager(RequestManager manager) {
            this.manager = manager;
        }

        public Request n(Uri uri) {
            return new Request(manager.load(uri));
        }

        public Request m(Bitmap bitmap) {
            return new Request(manager.load(bitmap));
        }

        /** A request with a null model: the view is cleared. */
        public Request l() {
            return new Request(manager.load((Object) null));
        }
    }

    public static final class Request {
        private final RequestBuilder<Drawable> builder;

        Request(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        public ViewTarget<ImageView, Drawable> u(ImageView view) {
            return builder.into(view);
        }
    }
}
