/*
 * Dagger members injector for CommentDialogFragment: create stores a FontManager provider and a
 * CollectionApi provider, and each injectMembers call fills the fragment from both.
 */
package unnamed;

import ir.fenberia.ui.dialogs.CommentDialogFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills fontManager and commentController from their providers. A null instance throws
 * NullPointerException before either field is set.
 */
public final class CommentDialogFragment_MembersInjector implements MembersInjector
{
	@Override
	public void injectMembers(Object instance)
	{
		CommentDialogFragment fragment = (CommentDialogFragment)instance;
		if (fragment == null)
		{
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		fragment.fontManager = fontManagerProvider.get();
		// Set after fontManager, so an exception from the first provider leaves commentController
		// unset; the CollectionApi value lands in a field named commentController.
		fragment.commentController = collectionApiProvider.get();
	}
	
	private final Provider<FontManager> fontManagerProvider;
	private final Provider<CollectionApi> collectionApiProvider;
	
	private CommentDialogFragment_MembersInjector(Provider<FontManager> fontManagerProvider, Provider<CollectionApi> collectionApiProvider)
	{
		// These asserts check only when assertions are enabled; otherwise null providers are kept
		// and only fail when injectMembers calls get.
		assert fontManagerProvider!=null;
		this.fontManagerProvider = fontManagerProvider;
		assert collectionApiProvider!=null;
		this.collectionApiProvider = collectionApiProvider;
	}
	
	public static MembersInjector<CommentDialogFragment> create(Provider<FontManager> fontManagerProvider, Provider<CollectionApi> collectionApiProvider)
	{
		return new CommentDialogFragment_MembersInjector(fontManagerProvider, collectionApiProvider);
	}
}
