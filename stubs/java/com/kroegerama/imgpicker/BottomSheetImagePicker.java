// Stand-in for BottomSheetImagePicker (no registry serves the library), written from the app's calls.
package com.kroegerama.imgpicker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A bottom sheet listing the device's images (newest first) in a grid, with an optional camera
 * button. The chosen image's Uri goes to the parent fragment, else the activity, when it is an
 * {@link OnImagesSelectedListener}.
 */
public class BottomSheetImagePicker extends BottomSheetDialogFragment {

    /** Told which images the user chose; tag is the one given to show(). */
    public interface OnImagesSelectedListener {
        void onImagesSelected(@NonNull List<Uri> uris, @Nullable String tag);
    }

    private static final String KEY_CAMERA = "cameraButton";
    private static final String KEY_TITLE = "singleSelectTitle";
    private static final String KEY_PEEK = "peekHeight";
    private static final String KEY_COLUMN = "columnSize";
    private static final String KEY_TAG = "requestTag";
    private static final String KEY_CAMERA_URI = "cameraUri";
    private static final int REQUEST_CAMERA = 0x1c3;

    private final ImageAdapter adapter = new ImageAdapter();
    private Uri cameraUri;

    public static class Builder {
        private final Bundle args = new Bundle();

        /**
         * provider: authority of the app's file provider for camera photos. This picker stores
         * camera photos through MediaStore, so it needs none.
         */
        public Builder(String provider) {
        }

        public Builder cameraButton(ButtonType type) {
            args.putString(KEY_CAMERA, type.name());
            return this;
        }

        public Builder singleSelectTitle(@StringRes int title) {
            args.putInt(KEY_TITLE, title);
            return this;
        }

        public Builder peekHeight(@DimenRes int peekHeight) {
            args.putInt(KEY_PEEK, peekHeight);
            return this;
        }

        /** Width of one grid cell; the grid has as many columns as fit the screen. */
        public Builder columnSize(@DimenRes int columnSize) {
            args.putInt(KEY_COLUMN, columnSize);
            return this;
        }

        public void show(FragmentManager manager) {
            show(manager, null);
        }

        public void show(FragmentManager manager, @Nullable String tag) {
            Bundle bundle = new Bundle(args);
            bundle.putString(KEY_TAG, tag);
            BottomSheetImagePicker picker = new BottomSheetImagePicker();
            picker.setArguments(bundle);
            picker.show(manager, tag);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) cameraUri = savedInstanceState.getParcelable(KEY_CAMERA_URI);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_CAMERA_URI, cameraUri);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout header = new LinearLayout(requireContext());
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(requireContext());
        title.setTextSize(18f);
        title.setPadding(pad, pad, pad, pad);
        if (args.getInt(KEY_TITLE) != 0) title.setText(args.getInt(KEY_TITLE));
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (ButtonType.Button.name().equals(args.getString(KEY_CAMERA))) {
            ImageButton camera = new ImageButton(requireContext());
            camera.setImageResource(android.R.drawable.ic_menu_camera);
            camera.setOnClickListener(v -> openCamera());
            header.addView(camera);
        }
        root.addView(header);

        int cell = args.getInt(KEY_COLUMN) != 0
                ? getResources().getDimensionPixelSize(args.getInt(KEY_COLUMN)) : (int) (96 * density);
        adapter.cellSize = cell;
        RecyclerView grid = new RecyclerView(requireContext());
        int columns = Math.max(1, (getResources().getDisplayMetrics().widthPixels - 2 * pad) / cell);
        grid.setLayoutManager(new GridLayoutManager(requireContext(), columns));
        grid.setAdapter(adapter);
        root.addView(grid, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ContentResolver resolver = requireContext().getApplicationContext().getContentResolver();
        new Thread(() -> {
            List<Uri> images = queryImages(resolver);
            root.post(() -> adapter.setImages(images));
        }).start();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        int peek = requireArguments().getInt(KEY_PEEK);
        if (peek != 0 && getDialog() instanceof BottomSheetDialog) {
            ((BottomSheetDialog) getDialog()).getBehavior()
                    .setPeekHeight(getResources().getDimensionPixelSize(peek));
        }
    }

    /** The device's images, newest first; none when they may not be read. */
    private static List<Uri> queryImages(ContentResolver resolver) {
        List<Uri> images = new ArrayList<>();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Without read permission the query throws and nothing is listed. This stub never asks for
        // the permission, unlike the library, which requests it before it loads the images.
        try (Cursor cursor = resolver.query(collection, new String[]{MediaStore.Images.Media._ID},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    images.add(ContentUris.withAppendedId(collection, cursor.getLong(0)));
                }
            }
        } catch (SecurityException e) {
            // no permission to read images: the grid stays empty
        }
        return images;
    }

    /** Takes a photo into a new MediaStore entry; it is handed on as the chosen image. */
    private void openCamera() {
        ContentResolver resolver = requireContext().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            cameraUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (RuntimeException e) {
            // no camera app, or no permission for the camera or the new entry
            deleteCameraEntry();
        }
    }

    private void deleteCameraEntry() {
        if (cameraUri == null) return;
        try {
            requireContext().getContentResolver().delete(cameraUri, null, null);
        } catch (RuntimeException ignored) {
        }
        cameraUri = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode != REQUEST_CAMERA) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == Activity.RESULT_OK && cameraUri != null) {
            deliver(cameraUri);
        } else {
            deleteCameraEntry();
        }
    }

    private void deliver(Uri uri) {
        OnImagesSelectedListener listener = null;
        if (getParentFragment() instanceof OnImagesSelectedListener) {
            listener = (OnImagesSelectedListener) getParentFragment();
        } else if (getActivity() instanceof OnImagesSelectedListener) {
            listener = (OnImagesSelectedListener) getActivity();
        }
        if (listener != null) {
            listener.onImagesSelected(Collections.singletonList(uri), requireArguments().getString(KEY_TAG));
        }
        dismissAllowingStateLoss();
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Uri> images = new ArrayList<>();
        int cellSize;

        void setImages(List<Uri> list) {
            images.clear();
            images.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int margin = (int) parent.getResources().getDisplayMetrics().density;
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, cellSize);
            params.setMargins(margin, margin, margin, margin);
            image.setLayoutParams(params);
            return new RecyclerView.ViewHolder(image) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Uri uri = images.get(position);
            Glide.with(holder.itemView).load(uri).centerCrop().into((ImageView) holder.itemView);
            holder.itemView.setOnClickListener(v -> deliver(uri));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
