/*
 * Shows one answer: it reads an image URL and the answer text from its arguments, loads the image,
 * and builds a row of letter tiles in a flexbox. Letters become fixed-size tiles and spaces become
 * small gaps. A space is instead dropped, and the next letter forced onto a new flex line, when
 * the current line's letters plus the next word would exceed seven. The line count tracks letters
 * only, so gaps use up no room.
 */
package com.lanneza.a100picsquizanswer.ui.pack.answer;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.lanneza.a100picsquizanswer.utils.ImageLoader;
import com.lanneza.a100picsquizanswer.ui.base.BaseFragment;
import com.lanneza.onehundredpics.R;

public class AnswerFragment extends BaseFragment implements AnswerView {

    private static final String EXTRA_IMAGE = "IMAGE";
    private static final String EXTRA_ANSWER = "ANSWER";
    private static final char SPACE_CHAR = ' ';
    /**
     * Limit on letters per line, counted without spaces.
     */
    private static final int MAX_LINE_LENGTH = 7;

    @BindView(android.support.design.R.id.image)  ImageView image;
    @BindView(R.id.flexbox_suggest)         FlexboxLayout flexboxSuggest;

    @Inject
    AnswerMvpPresenter<AnswerView> presenter;

    /**
     * Both values travel in the arguments bundle, so they are still there when the fragment is
     * recreated.
     */
    public static AnswerFragment newInstance(String image, String answer) {
        Bundle args = new Bundle();
        args.putString(EXTRA_IMAGE, image);
        args.putString(EXTRA_ANSWER, answer);
        AnswerFragment fragment = new AnswerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_answer;
    }

    @Override
    public void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void initViews(View view) {
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Both arguments must be present; a missing answer makes toCharArray throw a
        // NullPointerException.
        String url = getArguments().getString(EXTRA_IMAGE);
        String answer = getArguments().getString(EXTRA_ANSWER);
        ImageLoader.loadImage(getContext(), image, url);
        layoutCharacters(getContext(), flexboxSuggest, answer.toCharArray());
    }

    // One tile per letter; a space becomes a small gap, or a line wrap when the next word would not fit.
    public void layoutCharacters(Context context, FlexboxLayout flexboxLayout, char[] characters) {
        // Clearing first lets a repeated call rebuild the tiles instead of appending to the old
        // ones.
        flexboxLayout.removeAllViews();
        int length = characters.length;
        boolean newLine = false;

        StringBuilder lineContent = new StringBuilder();

        for (int i = 0; i < length; i++) {
            if (characters[i] == SPACE_CHAR) {
                String nextWord = getNextWord(i, String.valueOf(characters));
                // For "ICE CREAM CONE", at the first space the line holds 3 letters and "CREAM"
                // has 5; 8 exceeds 7, so the line resets and C gets a wrap. At the next space, 5
                // plus 4 wraps again, giving three lines. For "HOT DOG", 3 plus 3 is 6, so a gap
                // view is added and both words share a line.
                if (lineContent.length() + nextWord.length() > MAX_LINE_LENGTH) {
                    lineContent.delete(0, lineContent.length());
                    newLine = true;
                    // Skipping the reset at the end of the loop keeps newLine true for the next
                    // letter, which is what carries the wrap.
                    continue;
                }
                flexboxLayout.addView(createSpaceView(context));
            } else {
                lineContent.append(characters[i]);
                // The tag is the position in the whole answer with spaces included, so in "HOT
                // DOG" the D tile has tag 4.
                TextView child = createCharacterView(context, i, characters[i] + "");
                // The flex params are built from the tile's existing params, so its fixed width
                // and height carry over.
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(child.getLayoutParams());
                applyCharParams(context, params, newLine);
                child.setLayoutParams(params);
                flexboxLayout.addView(child);
            }
            // Cleared after a gap or a letter, so a wrap applies to one tile only.
            newLine = false;
        }
    }

    /**
     * Returns the text between the given space and the next space or the end. For "HOT DOG" at
     * index 3 it returns "DOG"; for two spaces in a row it returns an empty string, so the extra
     * space usually just adds a gap.
     */
    private static String getNextWord(int index, String text) {
        int indexOfSpace = text.indexOf(" ", index + 1);
        if (indexOfSpace == -1) {
            return text.substring(index + 1);
        } else {
            return text.substring(index + 1, indexOfSpace);
        }
    }

    private static View createSpaceView(Context context) {
        View spaceView = new View(context);
        // The gap is a square with the same dimension on both sides.
        int width = context.getResources().getDimensionPixelSize(R.dimen._3sdp);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, width);
        spaceView.setLayoutParams(params);
        return spaceView;
    }

    private static TextView createCharacterView(Context context, int index, String character) {
        TextView child = new TextView(context);
        child.setBackgroundResource(R.drawable.bkg_item_character);
        // Tiles are square; textSize is a pixel size, hence the COMPLEX_UNIT_PX unit used below.
        int childSize = context.getResources().getDimensionPixelSize(R.dimen._36sdp);
        int textSize = context.getResources().getDimensionPixelSize(R.dimen.text_size_level_2);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(childSize, childSize);
        child.setLayoutParams(params);
        child.setTag(index);
        child.setText(character);
        child.setGravity(Gravity.CENTER);
        child.setAllCaps(true);
        // Bold is applied on top of whatever typeface the TextView already has.
        child.setTypeface(child.getTypeface(), Typeface.BOLD);
        child.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        child.setTextColor(context.getResources().getColor(R.color.colorWhite));
        child.setEnabled(true);
        return child;
    }

    private static void applyCharParams(Context context, FlexboxLayout.LayoutParams params, boolean newLine) {
        int margin = context.getResources().getDimensionPixelSize(R.dimen._1sdp);
        params.setMargins(margin, margin, margin, margin);
        params.setFlexGrow(0f);
        params.setFlexShrink(1f);
        // Flex grow 0 keeps tiles at their size, while shrink 1 lets them narrow when a line is
        // too full, such as a single word longer than the limit.
        params.setWrapBefore(newLine);
    }

}
