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
		fragment.fontManager = provider.get();
		// Both fields are assigned on every call, so injecting again replaces them with whatever
		// the providers now return.
		fragment.commentController = repositoryProvider.get();
	}
	
	private final Provider<FontManager> provider;
	private final Provider<CollectionApi> repositoryProvider;
	
	private CommentDialogFragment_MembersInjector(Provider<FontManager> provider, Provider<CollectionApi> repositoryProvider)
	{
		// These asserts check only when assertions are enabled; otherwise a null provider fails
		// only at injection.
		assert provider!=null;
		this.provider = provider;
		assert repositoryProvider!=null;
		this.repositoryProvider = repositoryProvider;
	}
	
	public static MembersInjector<CommentDialogFragment> create(Provider<FontManager> provider, Provider<CollectionApi> repositoryProvider)
	{
		return new CommentDialogFragment_MembersInjector(provider, repositoryProvider);
	}
}
