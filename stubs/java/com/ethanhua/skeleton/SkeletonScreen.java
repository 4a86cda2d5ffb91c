// Stand-in for Skeleton's SkeletonScreen (com.ethanhua.skeleton, not served here): placeholder rows
// or a placeholder layout shown in place of the real content until hide() puts the content back.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void hide();
}
